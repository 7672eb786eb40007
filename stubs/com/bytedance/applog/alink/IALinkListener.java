// Stand-in for the ByteDance AppLog SDK's deep-link listener type (AppLog.setALinkListener); not the vendor's code.
// The app calls nothing on it, so it declares nothing.
package com.bytedance.applog.alink;

public interface IALinkListener {
}
