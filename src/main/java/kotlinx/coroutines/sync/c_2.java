package kotlinx.coroutines.sync;

/** A waiter for a Mutex that remembers its lock owner (d_3), which UpdateAction releases. */
public final class c_2 {
    public Object d_3;
}
