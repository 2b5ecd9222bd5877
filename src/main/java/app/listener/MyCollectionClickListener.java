/*
 * Click listener for the collection screen's management controls. It talks to the tab pages
 * through EventBus events that carry the current page and an action code. Type 0 toggles the
 * screen's initialized flag, showing or hiding the delete bar and relabeling tv_right. Any other
 * type posts code 4 for the current page.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.EventMyCollectionMsg;
import com.prirebex.gamebox.ui.activity.MyCollectionActivity;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class MyCollectionClickListener implements View.OnClickListener {
    public final int type;
    public final MyCollectionActivity activity;

    public MyCollectionClickListener(MyCollectionActivity myCollectionActivity, int type) {
        this.type = type;
        this.activity = myCollectionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MyCollectionActivity myCollectionActivity = this.activity;
                MyCollectionActivity.Companion companion = MyCollectionActivity.starter;
                Intrinsics.checkNotNullParameter(myCollectionActivity, "this$0");
                // When the flag is set, the bar is hidden (8 is GONE), tv_right reads 收藏管理 and
                // code 0 is posted. Otherwise the bar is shown (0 is VISIBLE), the label becomes
                // 取消 and code 1 is posted.
                if (myCollectionActivity.initialized) {
                    View findViewById = myCollectionActivity.findViewById(R.id.ll_my_collection_del);
                    findViewById.setVisibility(8);
                    myCollectionActivity.initialized = false;
                    ((TextView) myCollectionActivity.findViewById(R.id.tv_right)).setText("收藏管理");
                    EventBus.getDefault().post(new EventMyCollectionMsg(myCollectionActivity.currentPage, 0));
                } else {
                    View findViewById2 = myCollectionActivity.findViewById(R.id.ll_my_collection_del);
                    findViewById2.setVisibility(0);
                    myCollectionActivity.initialized = true;
                    TextView textView = (TextView) myCollectionActivity.findViewById(R.id.tv_right);
                    textView.setText("取消");
                    EventBus.getDefault().post(new EventMyCollectionMsg(myCollectionActivity.currentPage, 1));
                    // All three tabs' select-all flags go back to true. The next press handled by
                    // MyCollectionSelectAllListener therefore posts code 2 and shows 取消全选,
                    // whichever tab is current.
                    myCollectionActivity.allCheckedTab0 = true;
                    myCollectionActivity.allCheckedTab1 = true;
                    myCollectionActivity.allCheckedTab2 = true;
                }
                break;
            default:
                MyCollectionActivity deleteActivity = this.activity;
                MyCollectionActivity.Companion companion2 = MyCollectionActivity.starter;
                Intrinsics.checkNotNullParameter(deleteActivity, "this$0");
                EventBus.getDefault().post(new EventMyCollectionMsg(deleteActivity.currentPage, 4));
                break;
        }
    }
}
