/*
 * Draws a banner indicator as a translucent black rounded box holding the page counter as text,
 * such as "3/5", at a fixed dp size. onMeasure and onDraw both read the page count from the
 * inherited config. With one page or none, both stop after the base class's own measuring and
 * drawing, so a single-image banner shows no counter.
 */
package app.emulator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public final class CounterIndicator extends BaseIndicator {

    public int cornerRadius;

    public int indicatorHeight;

    public int indicatorWidth;

    public CounterIndicator(Context context) {
        this(context, null, 0);
    }

    public CounterIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attrs and style arguments are dropped: the superclass always receives null and 0.
        super(context, null, 0);
        mPaint.setTextSize(BannerUtils.dp2px(14));
        mPaint.setTextAlign(Paint.Align.CENTER);
        indicatorWidth = BannerUtils.dp2px(50);
        indicatorHeight = BannerUtils.dp2px(25);
        cornerRadius = BannerUtils.dp2px(20);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1)  return;

        RectF rectF = new RectF(0, 0, indicatorWidth, indicatorHeight);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPaint);

        int currentItem = config.getCurrentPosition();
        // Positions are zero-based, hence the +1: position 2 of 5 pages shows "3/5".
        String indicatorText = (currentItem + 1) + "/" + count;
        mPaint.setColor(Color.WHITE);
        // Horizontal centering comes from the CENTER alignment set in the constructor. The
        // baseline sits at 70% of the height, 0.7 × 25dp = 17.5dp, so the 14dp text lands near the
        // middle of the box.
        canvas.drawText(indicatorText, indicatorWidth / 2, (float) (indicatorHeight * 0.7), mPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For one page or none the parent's measurement stands; otherwise it is replaced by the
        // fixed box size, which must match the area onDraw paints.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1)  return;
        // 重新设置 BannerIndicator 的宽高
        setMeasuredDimension(indicatorWidth, indicatorHeight);
    }
}
