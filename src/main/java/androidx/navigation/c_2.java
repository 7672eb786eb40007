package androidx.navigation;

import android.view.View;

import app.ui.adapter.BaseListAdapter;

/**
 * The app's click handler for a row of the show-off list (not part of the navigation library,
 * despite the package the code names). Nothing in the app names a screen for one post, so a tap
 * opens nothing.
 */
public final class c_2 implements View.OnClickListener {
    public final BaseListAdapter adapter;
    public final int position;

    public c_2(BaseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
