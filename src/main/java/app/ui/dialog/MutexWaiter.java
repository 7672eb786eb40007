/*
 * A plain holder with one mutable owner field, initially null.
 */
package app.ui.dialog;

/** A waiter for a Mutex that remembers its lock owner, which UpdateAction releases. */
public final class MutexWaiter {
    public Object owner;
}
