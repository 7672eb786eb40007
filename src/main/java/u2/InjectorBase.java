package u2;

public abstract class InjectorBase {

    /**
     * Shared by all subclasses; created once, when InjectorBase is first initialized.
     */
    public static final InjectorBase delegate = n2.RandomFactory.INSTANCE.defaultRandom();

    public static final SerializedInjector serializedInjector = new SerializedInjector();




    public abstract int id();


}
