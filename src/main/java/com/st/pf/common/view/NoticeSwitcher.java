/*
 * setFactory loads a new factory and startSwitching schedules the first switch. Each switchLine
 * fills the hidden child with the factory's next text, shows it and schedules the next switch, so
 * the loop runs until setFactory removes it.
 */
package com.st.pf.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.widget.ImageSwitchFactory;

/** The marquee: once switching, it shows its factory's next line every three seconds. */
public class NoticeSwitcher extends ViewSwitcher {
    public static final long PERIOD = 3000;
    public ImageSwitchFactory factory;
    /**
     * A single Runnable instance lets removeCallbacks find and drop the pending post.
     */
    public final Runnable switchTask = this::switchLine;

    public NoticeSwitcher(Context context) {
        this(context, null);
    }

    public NoticeSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new factory replaces the lines of the old one. */
    @Override
    public void setFactory(ViewFactory viewFactory) {
        removeCallbacks(switchTask);
        removeAllViews();
        factory = (ImageSwitchFactory) viewFactory;
        super.setFactory(viewFactory);
    }

    public void startSwitching() {
        removeCallbacks(switchTask);
        postDelayed(switchTask, PERIOD);
    }

    /**
     * A ViewSwitcher holds two children, so 1 minus the shown index is the hidden one: while child
     * 0 is shown, this writes child 1.
     */
    private void switchLine() {
        ((TextView) getChildAt(1 - getDisplayedChild())).setText(factory.nextText());
        showNext();
        postDelayed(switchTask, PERIOD);
    }
}
