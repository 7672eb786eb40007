package com.bumptech.glide;

/**
 * The app's shared handlers (not part of Glide, despite the package the code names).
 */
public final class c_2 {
    /** Hook run where a request or a file write has failed; it has nothing left to do. */
    public static void n() {
    }
}
