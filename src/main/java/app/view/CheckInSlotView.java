/*
 * A plain FrameLayout with only the context constructor, built from code and left for its caller
 * to fill.
 */
package app.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The slot under the check-in days on the step-two page; it holds nothing yet. */
public class CheckInSlotView extends FrameLayout {
    public CheckInSlotView(Context context) {
        super(context);
    }
}
