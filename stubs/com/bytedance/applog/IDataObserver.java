// Stand-in for the ByteDance AppLog SDK's data observer type (AppLog.addDataObserver); not the vendor's code.
// The app calls nothing on it, so it declares nothing.
package com.bytedance.applog;

public interface IDataObserver {
}
