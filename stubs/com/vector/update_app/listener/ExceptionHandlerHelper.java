// Stand-in for UpdateAppManager's com.vector.update_app.listener.ExceptionHandlerHelper (not
// served by Maven Central): the one handler the updater gives its exceptions to. Written from the
// app's callers.
package com.vector.update_app.listener;

public final class ExceptionHandlerHelper {
    private static ExceptionHandler instance;

    private ExceptionHandlerHelper() {
    }

    /** Keeps the first handler given. */
    public static synchronized void init(ExceptionHandler handler) {
        if (instance == null) {
            instance = handler;
        }
    }

    public static synchronized ExceptionHandler getInstance() {
        return instance;
    }
}
