/*
 * Keeps the adapter and row position given at bind time. onClick reads neither, so a tapped row
 * responds without any effect.
 */
package app.adapter;

import android.view.View;

import app.ui.adapter.BaseListAdapter;

/**
 * The app's click handler for a row of the show-off list. Nothing in the app names a screen for
 * one post, so a tap opens nothing.
 */
public final class ShowOffRowClickListener implements View.OnClickListener {
    public final BaseListAdapter adapter;
    public final int position;

    public ShowOffRowClickListener(BaseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
