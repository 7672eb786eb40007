package app.moderninjectors;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import u2.RandomBase;

/** The random source from API level 24: the platform's ThreadLocalRandom. */
public final class ThreadLocalRandomSource extends RandomBase {
    @Override
    public Random random() {
        return ThreadLocalRandom.current();
    }
}
