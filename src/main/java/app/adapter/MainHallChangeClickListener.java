/*
 * Stateless click listener shared as a single instance. Each click posts a new
 * EventChangeMainHallEvent(1, 1) to the default EventBus for its subscribers to handle.
 */
package app.adapter;

import org.greenrobot.eventbus.EventBus;
import android.view.View;

import com.prirebex.gamebox.bean.EventChangeMainHallEvent;

public final class MainHallChangeClickListener implements View.OnClickListener {
    public static final MainHallChangeClickListener INSTANCE = new MainHallChangeClickListener();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new EventChangeMainHallEvent(1, 1));
    }
}
