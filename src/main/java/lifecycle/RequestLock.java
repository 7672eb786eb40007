package lifecycle;

/** The lock object that image requests are resumed under. */
public final class RequestLock {
}
