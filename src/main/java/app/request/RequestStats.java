/*
 * startTime is taken from the clock at construction and truncated to whole seconds.
 */
package app.request;

/** Timing record of one tracked request: its id and when it started (epoch seconds). */
public final class RequestStats {
    public long id;
    public long startTime = System.currentTimeMillis() / 1000;
}
