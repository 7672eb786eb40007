/*
 * onReceive is empty, so receiving the broadcast changes nothing. kind and the activity are stored
 * at construction and only kept.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui2.BaseActivity;

/**
 * Receiver for the local broadcast "com.demp.locallogin.receieve" that every BaseActivity
 * registers while it lives. Nothing in the app sends that broadcast, so it has nothing to do.
 */
public final class LocalLoginReceiver extends BroadcastReceiver {
    public final int kind;
    public final BaseActivity activity;

    /**
     * Holds a strong reference to the activity for as long as the receiver itself is referenced.
     */
    public LocalLoginReceiver(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
