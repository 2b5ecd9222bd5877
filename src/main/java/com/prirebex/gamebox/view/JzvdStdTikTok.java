package com.prirebex.gamebox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.gamedetail.callbacks.DetailViewUpdateTask;
import cn.jzvd.JzvdStd;

/*
 * 抖音样式播放器UI
 */
public class JzvdStdTikTok extends JzvdStd {
    public static final int DEFAULT_FLAG = 0;
    public JzvdStdTikTok(Context context, AttributeSet attr) {
        super(context, attr);
    }
    /**
     * The hiding and FIT_CENTER are applied after super.init, so they win over whatever it set.
     */
    @Override
    public final void init(Context c) {
        super.init(c);
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
        bottomProgressBar.setVisibility(View.GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Posts only when state is not 0, 7 or 8. In those three states nothing is scheduled.
     */
    @Override
    public final void dissmissControlView() {
        int i = state;
        if (i != 0 && i != 8 && i != 7) {
            post(new DetailViewUpdateTask(this, 6));
        }
    }

        /**
         * The bars are hidden again after super.changeUiToNormal, whatever it left.
         */
        @Override
    public final void changeUiToNormal() {
        super.changeUiToNormal();
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
    }



    /**
     * States 5 and 7 show startButton with the play icon, and 8 hides it while keeping its space.
     * Others only swap the image and leave its visibility. Only 7 leaves replayTextView visible.
     */
    @Override
    public final void updateStartImage() {
        if (state == 5) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(com.prirebex.gamebox.R.mipmap.tiktok_play_tiktok);
        } else if (state == 8) {
            startButton.setVisibility(View.INVISIBLE);
        } else if (state == 7) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(com.prirebex.gamebox.R.mipmap.tiktok_play_tiktok);
            replayTextView.setVisibility(View.VISIBLE);
            return;
        } else {
            startButton.setImageResource(com.prirebex.gamebox.R.mipmap.tiktok_play_tiktok);
        }
        replayTextView.setVisibility(View.GONE);
    }


    /**
     * After super.onClickUiToggle, a tap on the blank area is turned into a click on startButton.
     * Then the bars are hidden again.
     */
    @Override
    public final void onClickUiToggle() {

        super.onClickUiToggle();
        Log.i("JZVD", "click blank");
        startButton.performClick();
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
    }

    /**
     * firstVisibility, secondVisibility and sixthVisibility are ignored. the bars stay INVISIBLE
     * and bottomProgressBar stays GONE whatever is passed.
     */
    @Override
    public final void setAllControlsVisiblity(int firstVisibility, int secondVisibility, int startVisibility, int middleVisibility, int imageVisibility, int sixthVisibility, int lastVisibility) {
        topContainer.setVisibility(View.INVISIBLE);
        bottomContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(startVisibility);
        loadingProgressBar.setVisibility(middleVisibility);
        posterImageView.setVisibility(imageVisibility);
        bottomProgressBar.setVisibility(View.GONE);
        mRetryLayout.setVisibility(lastVisibility);
    }
}
