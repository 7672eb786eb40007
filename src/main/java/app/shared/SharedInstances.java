/*
 * Holds one LoggingCallbacks, created when the class loads, for shared use.
 */
package app.shared;

import app.tracking.LoggingCallbacks;

public final class SharedInstances {

    public static final LoggingCallbacks shared = new LoggingCallbacks();

}
