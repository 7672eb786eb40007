// Stand-in for the ByteDance ad SDK's AdSlot (ad request parameters); not the vendor's code.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    public String codeId;
    public int imgAcceptedWidth;
    public int imgAcceptedHeight;
    public float expressViewAcceptedWidth;
    public float expressViewAcceptedHeight;
    public TTAdLoadType adLoadType;
    public int adCount = 1;
    public String userID;
    public int orientation;
    public MediationAdSlot mediationAdSlot;

    public static class Builder {
        public final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewAcceptedWidth = width;
            slot.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            slot.adLoadType = type;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            slot.mediationAdSlot = mediationAdSlot;
            return this;
        }

        /**
         * This build hands back the builder's one slot, not a copy, so setters called after build
         * still change the returned AdSlot; the SDK's builder makes a fresh AdSlot on each build.
         */
        public AdSlot build() {
            return slot;
        }
    }
}
