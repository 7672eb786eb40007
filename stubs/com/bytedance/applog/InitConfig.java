// Stand-in for the ByteDance AppLog SDK's InitConfig (analytics init settings); not the vendor's code.
package com.bytedance.applog;

public class InitConfig {
    public final String appId;
    public final String channel;
    public int uriConfig;
    public boolean autoTrackEnabled;
    public boolean autoStart;
    public boolean deferredALink;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAutoTrackEnabled(boolean enabled) {
        autoTrackEnabled = enabled;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void enableDeferredALink() {
        deferredALink = true;
    }
}
