// Stand-in for MarqueeView (com.sunfusheng.marqueeview.MarqueeView): shows its notices one line at
// a time, sliding to the next one every few seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;
    private List<T> notices = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, which reads its mv XML attributes (interval, animation time, text
     * style), this stub passes attrs only to ViewFlipper, so every instance flips every 3 s with a
     * 0.5 s slide.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_MS);
        return animation;
    }

    public List<T> getNotices() {
        return notices;
    }

    public void setNotices(List<T> notices) {
        this.notices = notices;
    }

    /** Shows the notices from the first one on, and flips through them when there are several. */
    public void startWithList(List<T> notices) {
        setNotices(notices);
        stopFlipping();
        removeAllViews();
        for (T notice : notices) {
            TextView line = new TextView(getContext());
            line.setText(String.valueOf(notice));
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            addView(line, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
