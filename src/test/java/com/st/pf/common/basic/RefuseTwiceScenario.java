/*
 * Launches the first screen, taps its refuse button, waits past the tap lock, prints a marker and
 * taps again. The second tap is expected to end the process, so the final fail only runs if the
 * app keeps going.
 */
package com.st.pf.common.basic;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.hxb.sl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Run by RefuseTwiceTest in a JVM of its own, since the second refusal ends the process. */
@RunWith(RobolectricTestRunner.class)
public class RefuseTwiceScenario {
    @Test
    public void refuseTwice() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View refuse = activity.findViewById(R.id.delete_me_media_return_tv);
        refuse.performClick();
        // the buttons take taps again after one second
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        // RefuseTwiceTest searches the child's output for this line to prove the run reached the
        // second tap.
        System.out.println("second refusal");
        refuse.performClick();
        fail("the app is still running");
    }
}
