package lifecycle;

/**
 * Adds no methods to LifecycleListener.
 */
public interface AppLifecycleListener extends LifecycleListener {
}
