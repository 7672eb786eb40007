package com.bumptech.glide;

/** The lock object that image requests are resumed under (the app's own class, not Glide's). */
public final class n_2 {
}
