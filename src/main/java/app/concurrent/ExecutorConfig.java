/*
 * Shares one ExecutorPolicy, built from 8, that CrashUploadThread reads when a task throws.
 */
package app.concurrent;

import app.policy.ExecutorPolicy;

public interface ExecutorConfig {
    ExecutorPolicy executorPolicy = new ExecutorPolicy(8);
}
