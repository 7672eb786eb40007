package lifecycle;

/** Told when the lifecycle it listens to starts, stops or is destroyed. */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
