package lifecycle;

public interface Lifecycle {

    /**
     * LifecycleTracker calls the listener for the current state right away.
     */
    void addListener(LifecycleListener listener);


    void removeListener(LifecycleListener listener);
}
