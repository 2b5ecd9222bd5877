package com.prirebex.gamebox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.gamedetail.callbacks.e_2;
import app.gamedetail.callbacks.j_2;

/*
 * 抖音样式播放器UI
 */
public class JzvdStdTikTok extends j_2 {
    public static final int DEFAULT_FLAG = 0;
    public JzvdStdTikTok(Context context, AttributeSet attr) {
        super(context, attr);
    }
    /**
     * The hiding and FIT_CENTER are applied after super.g, so they win over whatever super.g set.
     */
    @Override
    public final void g(Context c) {
        super.g(c);
        p.setVisibility(View.GONE);
        o.setVisibility(View.GONE);
        V.setVisibility(View.GONE);
        b0.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Posts only when a is not 0, 7 or 8. In those three states nothing is scheduled.
     */
    @Override
    public final void J() {
        int i = a;
        if (i != 0 && i != 8 && i != 7) {
            post(new e_2(this, 6));
        }
    }

        /**
         * p and o are hidden again after super.E, whatever super.E left them as.
         */
        @Override
    public final void E() {
        super.E();
        p.setVisibility(View.GONE);
        o.setVisibility(View.GONE);
    }



    /**
     * Values 5 and 7 show i with the play icon, and 8 hides i while keeping its space. Other
     * values only swap the image and leave i's visibility as it was. Only 7 leaves g0 visible.
     */
    @Override
    public final void R() {
        if (a == 5) {
            i.setVisibility(View.VISIBLE);
            i.setImageResource(com.prirebex.gamebox.R.mipmap.tiktok_play_tiktok);
        } else if (a == 8) {
            i.setVisibility(View.INVISIBLE);
        } else if (a == 7) {
            i.setVisibility(View.VISIBLE);
            i.setImageResource(com.prirebex.gamebox.R.mipmap.tiktok_play_tiktok);
            g0.setVisibility(View.VISIBLE);
            return;
        } else {
            i.setImageResource(com.prirebex.gamebox.R.mipmap.tiktok_play_tiktok);
        }
        g0.setVisibility(View.GONE);
    }


    /**
     * After super.L, a tap on the blank area is turned into a click on i. Then p and o are hidden
     * again.
     */
    @Override
    public final void L() {

        super.L();
        Log.i("JZVD", "click blank");
        i.performClick();
        p.setVisibility(View.GONE);
        o.setVisibility(View.GONE);
    }

    /**
     * firstVisibility, secondVisibility and sixthVisibility are ignored. o and p stay INVISIBLE
     * and V stays GONE whatever is passed.
     */
    @Override
    public final void M(int firstVisibility, int secondVisibility, int startVisibility, int middleVisibility, int imageVisibility, int sixthVisibility, int lastVisibility) {
        o.setVisibility(View.INVISIBLE);
        p.setVisibility(View.INVISIBLE);
        i.setVisibility(startVisibility);
        W.setVisibility(middleVisibility);
        b0.setVisibility(imageVisibility);
        V.setVisibility(View.GONE);
        j0.setVisibility(lastVisibility);
    }
}
