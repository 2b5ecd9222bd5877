// Stand-in for UpdateAppManager's com.vector.update_app.listener.ExceptionHandler (not served by
// Maven Central). Written from the app's callers.
package com.vector.update_app.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}
