// Stand-in for UpdateAppManager's com.vector.update_app.UpdateCallback (not served by Maven
// Central): how the app reads the server's answer and what it does with it. Written from the
// app's callers.
package com.vector.update_app;

public class UpdateCallback {
    /** The server's reply as an UpdateAppBean. */
    protected UpdateAppBean parseJson(String json) {
        return new UpdateAppBean();
    }

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
    }

    protected void noNewApp(String error) {
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }
}
