/*
 * Posts a fixed request over the default EventBus whenever a view using this listener is clicked,
 * keeping no state.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;
import android.view.View;

import com.prirebex.gamebox.bean.EventMainTabChangeMsg;

public final  class MainTabClickListener implements View.OnClickListener {
	/**
	 * Shared instance; having no fields, one object can serve every view.
	 */
	public static final MainTabClickListener INSTANCE = new MainTabClickListener();

	public  MainTabClickListener() {
	}

	@Override
	public final void onClick(View view) {
		// Asks the main screen to switch to tab 3.
		EventBus.getDefault().post(new EventMainTabChangeMsg(3, 0, 0));
	}
}
