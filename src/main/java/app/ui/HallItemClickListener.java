/*
 * Turns a tap on one of a hall fragment's entries into navigation, choosing by the position fixed
 * at construction. Each click reads the owner fragment's current fields (qwbkList, qltjBean with
 * qltjList, hdData) rather than copies, so what opens depends on the data loaded when the tap
 * happens. Positions 0 and 1 open lists or post a hall-change event, and every other position
 * follows the activity record's show_type.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prirebex.gamebox.bean.CommandHdBean;
import com.prirebex.gamebox.bean.EventChangeMainHallEvent;
import com.prirebex.gamebox.bean.EventMainTabChangeMsg;
import com.prirebex.gamebox.bean.QltjBean;
import com.prirebex.gamebox.ui.activity.CommandHdDetailActivity;
import com.prirebex.gamebox.ui.activity.QwbkListActivity;
import com.prirebex.gamebox.ui.activity.TxListActivity;
import com.prirebex.gamebox.ui.activity.WebUrlActivity;


public final  class HallItemClickListener implements View.OnClickListener {
	/**
	 * Owner fragment whose fields are read on every click; the listener holds no data of its own.
	 */
	public final CommandFragment owner;
	public final int position;
	
	
	@Override
	public final void onClick(View view) {
		int i = position;
		// Only 0 and 1 are matched exactly; 2, 7 or a negative value all fall through to the
		// activity branch.
		if (i == 0) {
			CommandFragment commandFragment = owner;
			
			Intrinsics.checkNotNullParameter(commandFragment, "this$0");
			QwbkListActivity.Companion.start(commandFragment.z2(), commandFragment.qwbkList);
		} else if (i == 1) {
			CommandFragment owner = this.owner;
			
			Intrinsics.checkNotNullParameter(owner, "this$0");
			boolean spEnabled = false;
			QltjBean qltjBean = owner.qltjBean;
			// The list screen opens only when sp equals 1; a null qltjBean or an sp of 0 posts
			// EventChangeMainHallEvent(1, 0) instead.
			if (qltjBean != null && qltjBean.getSp() == 1) {
				spEnabled = true;
			}
			if (spEnabled) {
				TxListActivity.Companion companion = TxListActivity.Companion;
				androidx.fragment.app.FragmentActivity activity = owner.s0();
				// Fails with an exception if the fragment has no activity at tap time.
				Intrinsics.checkNotNull(activity);
				companion.start(activity, owner.qltjList);
			} else {
				EventBus.getDefault().post(new EventChangeMainHallEvent(1, 0));
			}
		} else {
			CommandFragment commandFragment = owner;
			
			Intrinsics.checkNotNullParameter(commandFragment, "this$0");
			CommandHdBean.DataDTO hdDataDTO = commandFragment.hdData;
			
			// With no activity data yet, or a show_type that is null or other than "1", "2" or
			// "3", the tap does nothing.
			if (hdDataDTO != null) {
				String showType = hdDataDTO.getShow_type();
				Intent intent;
				// Switching on a null String throws NullPointerException, so this check is needed
				// before the switch.
				if (showType != null) {
					// "1" opens the activity detail, "2" switches the main tab, "3" opens a web page.
					switch (showType) {
						case "1":
							CommandHdDetailActivity.Companion commandHdDetailCompanion = CommandHdDetailActivity.Companion;
							Context context = commandFragment.z2();
							// hdData is read again from the fragment, not taken from hdDataDTO,
							// and checked non-null each time before its fields are used.
							CommandHdBean.DataDTO hdDataDTO2 = commandFragment.hdData;
							Intrinsics.checkNotNull(hdDataDTO2);
							String id = hdDataDTO2.getId();
							
							Intrinsics.checkNotNullExpressionValue(id, "commandHdBean!!.id");
							
							intent = new Intent(context, CommandHdDetailActivity.class);
							intent.putExtra("hdId", id);
							context.startActivity(intent);
							break;
						case "2":
							EventBus.getDefault().post(new EventMainTabChangeMsg(3, 0, 0));
							
							break;
						case "3":
							WebUrlActivity.Companion companion2 = WebUrlActivity.Companion;
							androidx.fragment.app.FragmentActivity activity = commandFragment.z2();
							CommandHdBean.DataDTO hdDataDTO3 = commandFragment.hdData;
							Intrinsics.checkNotNull(hdDataDTO3);
							String param = hdDataDTO3.getParam();
							
							Intrinsics.checkNotNullExpressionValue(param, "commandHdBean!!.param");
							CommandHdBean.DataDTO hdDataDTO4 = commandFragment.hdData;
							Intrinsics.checkNotNull(hdDataDTO4);
							String title = hdDataDTO4.getTitle();
							
							Intrinsics.checkNotNullExpressionValue(title, "commandHdBean!!.title");
							companion2.start(activity, param, title);
							
							break;
					}
				}
				
			}
		}
	}

	public  HallItemClickListener(CommandFragment commandFragment, int i) {
		this.position = i;
		this.owner = commandFragment;
	}
}
