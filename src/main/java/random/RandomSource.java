/*
 * Base class of the random sources. It holds the default source, made once by RandomFactory, and a
 * shared instance that forwards to it.
 */
package random;

/** A source of random ints; RandomFactory picks the one that fits the platform. */
public abstract class RandomSource {

    /**
     * Shared by all subclasses; created once, when RandomSource is first initialized.
     */
    public static final RandomSource delegate = RandomFactory.INSTANCE.defaultRandom();

    /**
     * Declared after delegate, so delegate is already set when shared is made.
     */
    public static final SharedRandomSource shared = new SharedRandomSource();




    public abstract int nextInt();


}
