/*
 * Carries one immutable flag fixed at construction; the class has no other state or behaviour.
 */
package app.concurrent;

/** Settings of an executor's worker threads. */
public final class ExecutorTask {
    /** Whether a worker may not touch the network: StrictMode then ends the process if it does. */
    public final boolean strictMode;

    public ExecutorTask(boolean strictMode) {
        this.strictMode = strictMode;
    }
}
