// Stand-in for DKVideoPlayer's com.dueeeke.videocontroller.component.TitleView (not served by
// Maven Central): a bar with a back button (id "back" when the app declares it) and the title it
// was given. Written from the app's callers.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleView extends ComponentLayout {
    private final TextView titleView;

    public TitleView(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(withId(new ImageView(context), "back"));
        titleView = new TextView(context);
        bar.addView(titleView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    boolean showsIn(int playState) {
        return true;
    }
}
