/*
 * Lists the signed-in user's collections of type 2 and handles their batch edit and delete,
 * answering EventMyCollectionMsg events whose pos is 2. loadCollections fetches with the user id,
 * and the reply reaches onCollectionXhLoaded or showError through the presenter; collections is
 * the list instance the adapter holds, so it is refilled in place and the adapter notified.
 * Deletes go through the delete presenter, built with this fragment as LabelCallback, and its
 * onLabel reply turns on edit mode, reloads and posts EventMyCollectionUpdateMsg(2, true). The
 * register call in b2 and the unregister call in d2 bound the time events can arrive.
 */
package app.ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GameBoxTypedAdapter;
import app.base.BaseFragment;
import app.callback2.LabelCallback;
import app.callback2.MyCollectionXhListCallback;
import app.core.AppContext;
import app.presenter.CollectionDeleteFragment;
import app.presenter.MyCollectionFragment2;
import app.presenter.MyCollectionXhListCallBack;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.EventMyCollectionMsg;
import com.prirebex.gamebox.bean.EventMyCollectionUpdateMsg;
import com.prirebex.gamebox.bean.MyCollectionXhBean;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import http.RequestHelper;

public final class MyCollectionSmallFragment extends BaseFragment implements MyCollectionXhListCallback, LabelCallback {

    public MyCollectionFragment2 presenter = new MyCollectionFragment2(this);
    public CollectionDeleteFragment deletePresenter = new CollectionDeleteFragment(this);
    /**
     * Set by onLabel in this class; once true, reloaded items come with checkboxes shown.
     */
    public boolean editMode;
    /**
     * Shared by reference with the adapter set in initRecyclerView, so it must be mutated rather
     * than reassigned.
     */
    public ArrayList<MyCollectionXhBean> collections = new ArrayList<>();

    @Override // base.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_my_collection_small;
    }

    @Override // base.BaseFragment
    public void initData() {
    }

    @Override // base.BaseFragment
    public void bindListeners() {
    }

    @Override // base.BaseFragment
    public void initRecyclerView() {
        ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_small)).setLayoutManager(new LinearLayoutManager(s0()));
        ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_small)).setAdapter(new GameBoxTypedAdapter(this.collections, 14));
    }

    @Override // androidx.fragment.app.Fragment
    public void b2(Bundle bundle) {
        super.b2(bundle);
        // Paired with the unregister in d2; EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override // app.callback2.MyCollectionXhListCallback
    public void onCollectionXhLoaded(List<? extends MyCollectionXhBean> list) {
        // State 2 for an empty reply, 0 otherwise; the list is replaced either way, so old rows
        // vanish on an empty reply.
        if (list.isEmpty()) {
            ((MultiStateView) this.I.findViewById(R.id.msv_my_collection_small)).setViewState(2);
        } else {
            ((MultiStateView) this.I.findViewById(R.id.msv_my_collection_small)).setViewState(0);
        }
        this.collections.clear();
        // In edit mode only vis is set on incoming items, so checkboxes survive a reload while
        // selected keeps the bean's own value.
        if (this.editMode) {
            for (MyCollectionXhBean myCollectionXhBean : list) {
                myCollectionXhBean.setVis(true);
            }
        }
        this.collections.addAll(list);
        // The adapter can be null before initRecyclerView has run; the redraw is then skipped.
        RecyclerView.Adapter adapter = ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_small)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the type-3 list, a failed load here shows no toast; it only switches to the same
     * state 2 used for an empty list.
     */
    @Override // app.callback2.MyCollectionXhListCallback
    public void showError(String msg) {
        ((MultiStateView) this.I.findViewById(R.id.msv_my_collection_small)).setViewState(2);
    }

    @Override // app.callback2.LabelCallback
    public void onLabel(String msg) {
        Toast.makeText(s0(), msg, 0).show();
        // Edit mode is switched on before reloading so the fresh items keep visible checkboxes;
        // the 2 posted matches this fragment's pos.
        this.editMode = true;
        loadCollections();
        EventBus.getDefault().post(new EventMyCollectionUpdateMsg(2, true));
    }

    @Override // androidx.fragment.app.Fragment
    public void l2() {
        this.G = true;
        // Refetches the list on every call to l2.
        loadCollections();
    }

    @Override // androidx.fragment.app.Fragment
    public void d2() {
        this.G = true;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onMyCollectionChange(EventMyCollectionMsg eventMyCollectionMsg) {
        // Status 0 hides and clears every item, then returns whatever the pos.
        if (eventMyCollectionMsg.getStatus() == 0) {
            setAllItemsState(false, false);
            return;
        }
        boolean hasIds = true;
        // Status 1 shows unticked checkboxes whatever the pos; statuses 2, 3 and 4 need pos 2 and
        // mean select all, clear all and delete; other statuses are ignored.
        if (eventMyCollectionMsg.getStatus() == 1) {
            setAllItemsState(true, false);
        } else if (eventMyCollectionMsg.getPos() == 2) {
            if (eventMyCollectionMsg.getStatus() == 2) {
                setAllItemsState(true, true);
            } else if (eventMyCollectionMsg.getStatus() == 3) {
                setAllItemsState(true, false);
            } else if (eventMyCollectionMsg.getStatus() == 4) {
                // Ticked ids are joined with commas and counted, e.g. ids 4 and 7 give "4,7," and
                // count 2.
                StringBuilder sb = new StringBuilder();
                int count = 0;
                for (MyCollectionXhBean myCollectionXhBean : this.collections) {
                    if (myCollectionXhBean.isSelected()) {
                        sb.append(myCollectionXhBean.getId() + ",");
                        count++;
                    }
                }
                // hasIds guards deleteCharAt: on an empty builder lastIndexOf gives -1 and
                // deleting at -1 would throw.
                if (sb.length() <= 0) {
                    hasIds = false;
                }
                if (hasIds) {
                    sb.deleteCharAt(sb.lastIndexOf(","));
                }
                // Nothing ticked: a toast asks for a selection and no delete request goes out.
                if (count == 0) {
                    Toast.makeText(s0(), "请勾选要删除内容", 0).show();
                    return;
                }
                CollectionDeleteFragment deletePresenter = this.deletePresenter;
                String uid = AppApplication.userId;
                String ids = sb.toString();
                // Type "2" matches loadCollections; the ids go as "4,7" with count "2".
                deletePresenter.deleteCollections(uid, "2", ids, String.valueOf(count));
            }
        }
    }

    public final void loadCollections() {
        MyCollectionFragment2 presenter = this.presenter;
        String uid = AppApplication.userId;
        Context context = AppContext.context;
        // Returns at once; the list comes back later via the callback wrapping presenter.
        RequestHelper.request("/cdcloudv2/mycenter/my_collection", "uid", uid, "collection_type", "2").execute(new MyCollectionXhListCallBack(presenter));
    }

    /**
     * Sets the same vis and selected on every item and redraws the whole list.
     */
    public final void setAllItemsState(boolean visible, boolean selected) {
        for (MyCollectionXhBean myCollectionXhBean : this.collections) {
            myCollectionXhBean.setVis(visible);
            myCollectionXhBean.setSelected(selected);
        }
        RecyclerView.Adapter adapter = ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_small)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
