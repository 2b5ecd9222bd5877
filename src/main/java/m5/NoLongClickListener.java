package m5;

import android.view.View;

/**
 * Takes the long press so the WebView shows no text-selection or save-image menu.
 */
public class NoLongClickListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
