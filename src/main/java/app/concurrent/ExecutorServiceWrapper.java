/*
 * Wraps a ThreadPoolExecutor and forwards every ExecutorService call to it unchanged, so queuing,
 * rejection and shutdown follow whatever the wrapped pool decides.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService {

    /**
     * TimeUnit converts 10 seconds here, which gives 10,000 milliseconds.
     */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);

    /**
     * Typed as ExecutorService although the constructor accepts only a ThreadPoolExecutor; every
     * override below calls through it.
     */
    public final ExecutorService delegate;

    /**
     * Static and volatile, so a write from any thread is visible to reads on all others; it starts
     * at 0.
     */
    public static volatile int threadCount = 0;

    public ExecutorServiceWrapper(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    @Override
    public Future<?> submit(Runnable task) {
        // Exceptions thrown by the task are captured in the returned Future and surface from
        // get(), not from this call.
        return delegate.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        // The Future yields result once the task completes normally.
        return delegate.submit(task, result);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return delegate.submit(task);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns the tasks that were queued but never started; tasks already running are only
        // interrupted.
        return delegate.shutdownNow();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Blocks until the pool terminates after shutdown, the timeout elapses, or the caller is
        // interrupted; false means the timeout came first.
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks,
                                         long timeout,
                                         TimeUnit unit)
            throws InterruptedException {
        // Tasks not finished when the timeout expires are cancelled in the returned list.
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        // Returns the result of one task that completed without throwing and cancels the rest.
        return delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks,
                           long timeout,
                           TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

}
