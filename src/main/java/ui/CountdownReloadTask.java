/*
 * A Runnable that, whenever it is run, makes the fragment's feed view model request the gift
 * countdown again; kind does not change what it does.
 */
package ui;

import com.st.pf.app.home.HomeNewFragment;

/** Runs 2 s after HomeNewFragment's view is made: the gift countdown is asked for again. */
public final class CountdownReloadTask implements Runnable {
    public final HomeNewFragment fragment;
    public final int kind;

    public CountdownReloadTask(HomeNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.feedViewModel.loadCount();
    }
}
