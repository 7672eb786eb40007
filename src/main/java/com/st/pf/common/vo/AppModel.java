/*
 * Single shared, mutable holder for the three device ids ssid, did and iid.
 */
package com.st.pf.common.vo;

/**
 * app基础数据
 */
public class AppModel {

    public String ssid;
    public String did;
    public String iid;

    private AppModel() { }

    /**
     * Loaded on the first getInstance call, so INSTANCE is built lazily and exactly once by class
     * initialization.
     */
    public static class LazyHolder {
        private static final AppModel INSTANCE = new AppModel();

        private LazyHolder() { }
    }

    public static final AppModel getInstance() {
        return LazyHolder.INSTANCE;
    }

}
