package app.adapter;

import android.view.View;

import com.prirebex.gamebox.bean.EventChangeMainHallEvent;

public final class MainHallChangeClickListener implements View.OnClickListener {
    /**
     * Holds no state, so this single instance is shared by every view it is attached to.
     */
    public static final MainHallChangeClickListener INSTANCE = new MainHallChangeClickListener();

    @Override
    public final void onClick(View view) {
        u8.b_2.c().f(new EventChangeMainHallEvent(1, 1));
    }
}
