package e3;

/** The image requests that a connectivity change resumes, and the lock they are resumed under. */
public final class ImageSwitchFactory {
    public final Object lock;
    public final Object requestManager;

    public ImageSwitchFactory(Object lock, Object requestManager) {
        this.lock = lock;
        this.requestManager = requestManager;
    }
}
