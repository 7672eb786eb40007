package app.moderninjectors;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.JavaRandomSource;

/** The random source from API level 24: the platform's ThreadLocalRandom. */
public final class ThreadLocalRandomSource extends JavaRandomSource {
    @Override
    public Random random() {
        return ThreadLocalRandom.current();
    }
}
