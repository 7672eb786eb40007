/*
 * Pairs an auth platform entry with a nullable weak Activity reference that lets the Activity be
 * garbage-collected.
 */
package com.st.pf.common.vo

import android.app.Activity
import java.lang.ref.WeakReference

data class EventThirdAuthGoAuth(val authBean: UserThirdAuthPlatformInfo, val curAct: WeakReference<Activity>?)
