/*
 * Holds the code immutably; nothing here checks that it is 7 or 8.
 */
package app.policy;

/**
 * What a worker does with a task's uncaught throwable, by code: 7 ignores it, 8 logs it, any other
 * code rethrows it.
 */
public final class ExecutorPolicy {
    public final int code;

    public ExecutorPolicy(int code) {
        this.code = code;
    }
}
