package u2;

import java.util.Random;

/** A random source whose numbers come from a java.util.Random that the subclass supplies. */
public abstract class RandomBase extends InjectorBase {
    public abstract Random random();

    @Override
    public int id() {
        return random().nextInt();
    }
}
