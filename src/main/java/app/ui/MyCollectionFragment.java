/*
 * Shows the current user's collected games of collection type 1 in a list, or a placeholder when
 * there is no user or no game. loadCollection sends the request through RequestHelper with a
 * callback around listPresenter, and onCollectionGameListLoaded refills games, the list the
 * adapter shares. While the fragment is registered on EventBus, EventMyCollectionMsg events toggle
 * each item's vis and selected flags and can send the selected ids to deletePresenter. onLabel
 * turns on checkMode, reloads the list and announces the change with EventMyCollectionUpdateMsg.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.EventMyCollectionMsg;
import com.prirebex.gamebox.bean.EventMyCollectionUpdateMsg;
import com.prirebex.gamebox.bean.MyCollectionGameBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.GameBoxTypedAdapter;
import app.callback2.LabelCallback;
import app.callback2.MyCollectionGameListCallback;
import app.presenter.CollectionDeleteFragment;
import app.presenter.MyCollectionGameCallback;
import app.presenter.MyCollectionGameFragment;
import app.base.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.core.AppContext;
import http.RequestHelper;

public final class MyCollectionFragment extends BaseFragment implements MyCollectionGameListCallback, LabelCallback {
    public MyCollectionGameFragment listPresenter = new MyCollectionGameFragment(this);
    public CollectionDeleteFragment deletePresenter = new CollectionDeleteFragment(this);
    /**
     * The adapter built in initViews holds this same list instance. It is therefore cleared and
     * refilled in place, followed by notifyDataSetChanged, and never replaced.
     */
    public ArrayList<MyCollectionGameBean> games = new ArrayList<>();
    /**
     * When true, every list loaded into games first gets its vis flag set to true. onLabel turns
     * it on.
     */
    public boolean checkMode;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_collection_game;
    }

    @Override
    public final void onViewDestroyed() {
    }

    @Override
    public final void initViews() {
        ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_game)).setLayoutManager(new LinearLayoutManager(s0()));
        ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_game)).setAdapter(new GameBoxTypedAdapter(this.games, 12));
    }

    @Override
    public final void bindListeners() {
    }

    /**
     * Requests collection type 1 for AppApplication.userId and hands the response to a
     * MyCollectionGameCallback wrapping listPresenter.
     */
    public final void loadCollection() {
        // Without a logged-in user only the empty placeholder is shown
        if (TextUtils.isEmpty(AppApplication.userId)) {
            ((NestedScrollView) this.I.findViewById(R.id.nsv_my_collection_game)).setVisibility(View.VISIBLE);
            ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_game)).setVisibility(View.GONE);
            return;
        }
        MyCollectionGameFragment presenter = this.listPresenter;
        String uid = AppApplication.userId;
        Context context = AppContext.context;
        RequestHelper.request("/cdcloudv2/mycenter/my_collection", "uid", uid, "collection_type", "1")
                .execute(new MyCollectionGameCallback(presenter));
    }

    /**
     * Sets the vis and selected flags of every game to the given values, then redraws the list.
     * With no games only the redraw happens.
     */
    public final void setAllItemState(boolean status, boolean selected) {
        for (MyCollectionGameBean myCollectionGameBean : this.games) {
            myCollectionGameBean.setVis(status);
            myCollectionGameBean.setSelected(selected);
        }
        RecyclerView.Adapter<?> adapter = ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_game)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Registers for EventBus after the base call. d2 unregisters, so onMyCollectionChange receives
     * events only between the two calls.
     */
    @Override
    public final void b2(Bundle bundle) {
        super.b2(bundle);
        EventBus eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    public final void d2() {
        G = true;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the collection on every call.
     */
    @Override
    public final void l2() {
        G = true;
        loadCollection();
    }

    /**
     * Status 0 clears vis and selection on all games, and status 1 shows all games unselected
     * whatever pos is. Statuses 2, 3 and 4 apply only when pos is 0: 2 shows and selects all, 3
     * shows all unselected, and 4 deletes the selected games. Any other status, or 2 to 4 with a
     * nonzero pos, does nothing.
     */
    @Subscribe
    public final void onMyCollectionChange(EventMyCollectionMsg eventMyCollectionMsg) {
        if (eventMyCollectionMsg.getStatus() == 0) {
            setAllItemState(false, false);
            return;
        }
        if (eventMyCollectionMsg.getStatus() != 1) {
            if (eventMyCollectionMsg.getPos() == 0) {
                if (eventMyCollectionMsg.getStatus() == 2) {
                    setAllItemState(true, true);
                } else if (eventMyCollectionMsg.getStatus() == 3) {
                    setAllItemState(true, false);
                } else if (eventMyCollectionMsg.getStatus() == 4) {
                    // Collect the ids of the selected games as a comma-separated list
                    StringBuilder sb = new StringBuilder();
                    int i = 0;
                    for (MyCollectionGameBean myCollectionGameBean : this.games) {
                        if (myCollectionGameBean.isSelected()) {
                            sb.append(myCollectionGameBean.getId() + ",");
                            i++;
                        }
                    }
                    // Drops the trailing comma: selected ids 5 and 9 give "5,9" with i = 2.
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.lastIndexOf(","));
                    }
                    // With nothing selected, a short toast is shown and no delete is requested.
                    if (i == 0) {
                        Toast.makeText(s0(), "请勾选要删除内容", 0).show();
                        return;
                    }
                    CollectionDeleteFragment collectionDeleteFragment = this.deletePresenter;
                    String userId = AppApplication.userId;
                    String sb2 = sb.toString();
                    // Sends the user id, collection type "1", the comma-separated ids and the
                    // selected count as a string.
                    collectionDeleteFragment.deleteCollections(userId, "1", sb2, String.valueOf(i));
                }
            }
        } else {
            setAllItemState(true, false);
        }
    }

    @Override
    public final void onCollectionGameListLoaded(List<? extends MyCollectionGameBean> list) {
        // An empty result swaps in the placeholder and empties games.
        if (list.isEmpty()) {
            this.games.clear();
            RecyclerView.Adapter<?> emptyAdapter = ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_game)).getAdapter();
            if (emptyAdapter != null) {
                emptyAdapter.notifyDataSetChanged();
            }
            ((NestedScrollView) this.I.findViewById(R.id.nsv_my_collection_game)).setVisibility(View.VISIBLE);
            ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_game)).setVisibility(View.GONE);
            return;
        }
        ((NestedScrollView) this.I.findViewById(R.id.nsv_my_collection_game)).setVisibility(View.GONE);
        ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_game)).setVisibility(View.VISIBLE);
        // Items arriving while checkMode is on get vis set before they are added, so a reload
        // after onLabel keeps that flag on.
        this.games.clear();
        if (this.checkMode) {
            for (MyCollectionGameBean vis : list) {
                vis.setVis(true);
            }
        }
        this.games.addAll(list);
        RecyclerView.Adapter<?> adapter = ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_game)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the message as a short toast and turns on checkMode before reloading, so the reloaded
     * items come back with vis set. It then posts EventMyCollectionUpdateMsg(0, true).
     */
    @Override
    public final void onLabel(String str) {
        Toast.makeText(s0(), str, 0).show();
        this.checkMode = true;
        loadCollection();
        EventBus.getDefault().post(new EventMyCollectionUpdateMsg(0, true));
    }

    @Override
    public final void showError(String str) {
    }
}
