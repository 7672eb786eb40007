/*
 * Has a single method with no arguments, so a lambda can serve as the listener.
 */
package app.ads;

/** Told when a reward dialog closes. */
public interface CloseListener {
    void onClose();
}
