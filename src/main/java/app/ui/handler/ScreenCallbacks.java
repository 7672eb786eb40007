/*
 * One handler type implements several callback interfaces for different screens. kind chooses the
 * branch in each callback, and host is the screen that branch casts and acts on. A branch runs
 * only in the callback whose switch lists its kind, and the host must be of the type that branch
 * casts to.
 */
package app.ui.handler;

import android.content.Intent;
import android.view.View;

import com.st.pf.app.me.activity.FeedbackActivity;
import com.st.pf.app.me.activity.FeedbackRecordActivity;

import app.ads.CloseListener;
import app.puzzle.PuzzleCardClickListener;
import app.ui.DialogCallback;
import app.ui.dialog.BackCallback;

/**
 * The app's shared handlers: one class for clicks, dialog and navigation-bar callbacks of several
 * screens; kind picks the handler and host is its screen.
 */
public final class ScreenCallbacks implements View.OnClickListener, CloseListener, DialogCallback, BackCallback,
        PuzzleCardClickListener {
    public final int kind;
    /**
     * Cast to a concrete screen inside each branch; a host of another type throws
     * ClassCastException.
     */
    public final Object host;

    public ScreenCallbacks(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    /** Hook run where a request or a file write has failed; it has nothing left to do. */
    public static void afterFailure() {
    }

    @Override
    public void onClick(View view) {
        // A view click goes to the no-argument onClick, whose switch handles no kind yet.
        onClick();
    }

    @Override
    public void onClick() {
        switch (kind) {
            default:
                break;
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onClose() {
        switch (kind) {
            case 18:
                // A fortress build's reward dialog closed: the standings are loaded again.
                ((BasementFragment) host).refresh();
                break;
            default:
                break;
        }
    }

    /**
     * A puzzle tile's quarter was picked (kind 23, host the PuzzleGridLayout); the tile has already
     * shown it and its "n/4".
     */
    public void onQuarterPicked(long position, long selectedState) {
    }

    @Override
    public void onBackAction() {
        switch (kind) {
            case 24: {
                // FeedbackActivity's nav-bar right button: my feedback history.
                FeedbackActivity activity = (FeedbackActivity) host;
                // The record screen is started on top of the feedback screen, which stays open.
                activity.startActivity(new Intent(activity, FeedbackRecordActivity.class));
                break;
            }
            default:
                break;
        }
    }
}
