/*
 * Both fields are fixed at construction and typed Object, so any lock and tracker can be passed,
 * and nothing is checked.
 */
package lifecycle;

/** The image requests that a connectivity change resumes, and the lock they are resumed under. */
public final class ResumableRequests {
    public final Object lock;
    public final Object requestTracker;

    public ResumableRequests(Object lock, Object requestTracker) {
        this.lock = lock;
        this.requestTracker = requestTracker;
    }
}
