// Stand-in for the ByteDance ad SDK's mediation MediationAdSlot (extra objects passed to ad networks); not the vendor's code.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    public final Map<String, Object> extraObjects = new HashMap<>();

    public static class Builder {
        public final MediationAdSlot slot = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) {
            slot.extraObjects.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
