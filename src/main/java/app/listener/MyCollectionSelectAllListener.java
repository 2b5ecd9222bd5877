/*
 * Click listener for the collection screen: type 0 closes it, and any other type toggles
 * select-all on the tab given by currentPage. Tabs 0, 1 and 2 each have their own flag in the
 * activity. That flag decides the label of tv_my_collection_all and the EventBus code posted, and
 * then flips, so repeated presses alternate. MyCollectionClickListener resets all three flags to
 * true.
 */
package app.listener;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.EventMyCollectionMsg;
import com.prirebex.gamebox.ui.activity.MyCollectionActivity;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class MyCollectionSelectAllListener implements View.OnClickListener {
    public final int type;
    public final MyCollectionActivity activity;

    public MyCollectionSelectAllListener(MyCollectionActivity myCollectionActivity, int type) {
        this.type = type;
        this.activity = myCollectionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Activity activity = this.activity;
                MyCollectionActivity.Companion companion = MyCollectionActivity.starter;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                MyCollectionActivity myCollectionActivity = this.activity;
                MyCollectionActivity.Companion companion2 = MyCollectionActivity.starter;
                Intrinsics.checkNotNullParameter(myCollectionActivity, "this$0");
                // Only pages 0, 1 and 2 are handled. Any other currentPage leaves through the
                // break below with no label change and no event.
                int currentPage = myCollectionActivity.currentPage;
                if (currentPage != 0) {
                    if (currentPage != 1) {
                        if (currentPage != 2) {
                            break;
                        }
                        // A true flag shows 取消全选 and posts code 2, while a false flag shows 全选 and
                        // posts code 3. The same rule is repeated below for tabs 1 and 0, each
                        // with its own flag.
                        if (myCollectionActivity.allCheckedTab2) {
                            ((TextView) myCollectionActivity.findViewById(R.id.tv_my_collection_all)).setText("取消全选");
                            EventBus.getDefault().post(new EventMyCollectionMsg(myCollectionActivity.currentPage, 2));
                        } else {
                            ((TextView) myCollectionActivity.findViewById(R.id.tv_my_collection_all)).setText("全选");
                            EventBus.getDefault().post(new EventMyCollectionMsg(myCollectionActivity.currentPage, 3));
                        }
                        // XOR with true inverts the flag. For example, with allCheckedTab2 true,
                        // the first press posts (2, 2) and leaves the flag false; the next press
                        // posts (2, 3) and sets it true again.
                        myCollectionActivity.allCheckedTab2 ^= true;
                        break;
                    }
                    if (myCollectionActivity.allCheckedTab1) {
                        ((TextView) myCollectionActivity.findViewById(R.id.tv_my_collection_all)).setText("取消全选");
                        EventBus.getDefault().post(new EventMyCollectionMsg(myCollectionActivity.currentPage, 2));
                    } else {
                        ((TextView) myCollectionActivity.findViewById(R.id.tv_my_collection_all)).setText("全选");
                        EventBus.getDefault().post(new EventMyCollectionMsg(myCollectionActivity.currentPage, 3));
                    }
                    myCollectionActivity.allCheckedTab1 ^= true;
                    break;
                }
                if (myCollectionActivity.allCheckedTab0) {
                    ((TextView) myCollectionActivity.findViewById(R.id.tv_my_collection_all)).setText("取消全选");
                    EventBus.getDefault().post(new EventMyCollectionMsg(myCollectionActivity.currentPage, 2));
                } else {
                    ((TextView) myCollectionActivity.findViewById(R.id.tv_my_collection_all)).setText("全选");
                    EventBus.getDefault().post(new EventMyCollectionMsg(myCollectionActivity.currentPage, 3));
                }
                // Tab 0 flips only its own flag, so toggling one tab never changes another tab's
                // next result.
                myCollectionActivity.allCheckedTab0 ^= true;
                break;
        }
    }
}
