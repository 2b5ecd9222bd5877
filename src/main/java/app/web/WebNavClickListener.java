/*
 * Handles the back and refresh buttons of WebActivity and does nothing while navCallback is null.
 * The clicked view is disabled and a DelayedClickTask is posted to run 256 ms later. Back either
 * finishes the activity or passes the action to the page by script; refresh reloads the page and
 * hides the refresh button.
 */
package app.web;

import android.view.View;

import app.ui.DelayedClickTask;

public final class WebNavClickListener implements View.OnClickListener {
    public final WebActivity owner;

    public WebNavClickListener(WebActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        if (owner.navCallback != null) {
            view.setEnabled(false);
            WebActivity.handler.postDelayed(new DelayedClickTask(this, view, 1), 256L);
            if (view == owner.backButton) {
                WebController controller = (WebController) owner.navCallback;
                // closeOnBack decides whether back leaves the activity outright or lets the page
                // handle it.
                if (controller.closeOnBack) {
                    controller.activity.finish();
                } else {
                    // let the page handle the back action itself
                    controller.pageView.loadJs("javascript:window.AlipayJSBridge.callListener('h5BackAction');");
                }
            } else if (view == owner.refreshButton) {
                owner.getWebView().reload();
                owner.getRefreshButton().setVisibility(View.INVISIBLE);
            }
        }
    }
}
