/*
 * Holds only countdown state for a Fragment subclass: the seconds left, the running timer and the
 * time text binding.
 */
package app.timer;

import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;

import app.binding2.TimeTextBinding;

/** A page whose time text counts down its seconds (CountDownHelper type 4). */
public abstract class CountdownPage extends Fragment {
    public long remainingSeconds;
    public CountDownTimer timer;
    public TimeTextBinding binding;
}
