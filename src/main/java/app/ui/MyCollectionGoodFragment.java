/*
 * Lists the signed-in user's collections of type 3 and runs their batch edit and delete, driven by
 * EventBus messages. loadCollections requests the list with the user id; the reply reaches
 * onCollectionGlLoaded or showError through the presenter, and the refilled collections list is
 * the same instance the adapter draws from. EventMyCollectionMsg events show or hide item
 * checkboxes, select or clear all, or delete the ticked items through the delete presenter, which
 * is built with this fragment as its LabelCallback; its onLabel reply reloads and posts
 * EventMyCollectionUpdateMsg. Events only arrive between the register call in b2 and the
 * unregister call in d2.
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
import app.callback2.MyCollectionGlListCallback;
import app.core.AppContext;
import app.presenter.CollectionDeleteFragment;
import app.presenter.MyCollectionFragment;
import app.presenter.MyCollectionGlListCallBack;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.EventMyCollectionMsg;
import com.prirebex.gamebox.bean.EventMyCollectionUpdateMsg;
import com.prirebex.gamebox.bean.MyCollectionGlBean;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import http.RequestHelper;

public final class MyCollectionGoodFragment extends BaseFragment implements MyCollectionGlListCallback, LabelCallback {

    public MyCollectionFragment presenter = new MyCollectionFragment(this);
    public CollectionDeleteFragment deletePresenter = new CollectionDeleteFragment(this);
    /**
     * Handed to the adapter by reference in initRecyclerView, so it is cleared and refilled in
     * place; assigning a new list would leave the adapter drawing the old one.
     */
    public ArrayList<MyCollectionGlBean> collections = new ArrayList<>();
    /**
     * Set by onLabel in this class; while true, each reload shows item checkboxes.
     */
    public boolean editMode;

    @Override // base.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_my_collection_good;
    }

    @Override // base.BaseFragment
    public void initRecyclerView() {
        ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_good)).setLayoutManager(new LinearLayoutManager(s0()));
        ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_good)).setAdapter(new GameBoxTypedAdapter(this.collections, 13));
    }

    @Override // androidx.fragment.app.Fragment
    public void b2(Bundle bundle) {
        super.b2(bundle);
        // Registration here pairs with the unregister in d2; EventBus rejects registering the same
        // subscriber twice, so the two must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override // app.callback2.MyCollectionGlListCallback
    public void onCollectionGlLoaded(List<? extends MyCollectionGlBean> list) {
        // An empty reply picks state 2 and a non-empty one state 0; the list below is replaced in
        // both cases, so an empty reply also clears old rows.
        if (list.isEmpty()) {
            ((MultiStateView) this.I.findViewById(R.id.msv_my_collection_good)).setViewState(2);
        } else {
            ((MultiStateView) this.I.findViewById(R.id.msv_my_collection_good)).setViewState(0);
        }
        this.collections.clear();
        // During editing, fresh items arrive with vis set so their checkboxes stay shown after a
        // reload; only vis is touched, selected stays as the bean carries it.
        if (this.editMode) {
            for (MyCollectionGlBean myCollectionGlBean : list) {
                myCollectionGlBean.setVis(true);
            }
        }
        this.collections.addAll(list);
        // getAdapter is null until initRecyclerView has set one, so the redraw is skipped then.
        RecyclerView.Adapter adapter = ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_good)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override // app.callback2.MyCollectionGlListCallback
    public void showError(String msg) {
        // Duration 0 is Toast.LENGTH_SHORT; a failed load ends in the same state 2 as an empty
        // list, with the message shown.
        Toast.makeText(s0(), msg, 0).show();
        ((MultiStateView) this.I.findViewById(R.id.msv_my_collection_good)).setViewState(2);
    }

    @Override // app.callback2.LabelCallback
    public void onLabel(String msg) {
        Toast.makeText(s0(), msg, 0).show();
        // Edit mode goes on before the reload so the reloaded items keep their checkboxes; the 1
        // in the posted update matches the pos value this fragment answers to below.
        this.editMode = true;
        loadCollections();
        EventBus.getDefault().post(new EventMyCollectionUpdateMsg(1, true));
    }

    @Override // androidx.fragment.app.Fragment
    public void l2() {
        this.G = true;
        // Each time l2 runs the list is fetched again.
        loadCollections();
    }

    @Override // androidx.fragment.app.Fragment
    public void d2() {
        this.G = true;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onMyCollectionChange(EventMyCollectionMsg eventMyCollectionMsg) {
        // Status 0 hides and clears every item and status 1 shows unticked checkboxes, whatever
        // pos says; statuses 2, 3 and 4 act only when pos is 1, for select all, clear all and
        // delete; any other status does nothing.
        if (eventMyCollectionMsg.getStatus() == 0) {
            setAllItemsState(false, false);
        } else if (eventMyCollectionMsg.getStatus() != 1) {
            if (eventMyCollectionMsg.getPos() == 1) {
                if (eventMyCollectionMsg.getStatus() == 2) {
                    setAllItemsState(true, true);
                } else if (eventMyCollectionMsg.getStatus() == 3) {
                    setAllItemsState(true, false);
                } else if (eventMyCollectionMsg.getStatus() == 4) {
                    // Selected ids are joined with commas, e.g. ids 5 and 9 give "5,9," and count
                    // 2.
                    StringBuilder sb = new StringBuilder();
                    int count = 0;
                    for (MyCollectionGlBean myCollectionGlBean : this.collections) {
                        if (myCollectionGlBean.isSelected()) {
                            sb.append(myCollectionGlBean.getId() + ",");
                            count++;
                        }
                    }
                    // With nothing selected lastIndexOf returns -1 and deleteCharAt(-1) would
                    // throw, so the trailing comma is removed only when text exists, leaving
                    // "5,9".
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.lastIndexOf(","));
                    }
                    // No ticked item: a toast asks the user to tick content to delete and no
                    // request is sent.
                    if (count == 0) {
                        Toast.makeText(s0(), "请勾选要删除内容", 0).show();
                        return;
                    }
                    CollectionDeleteFragment deletePresenter = this.deletePresenter;
                    String uid = AppApplication.userId;
                    String ids = sb.toString();
                    // The type "3" matches the list loaded by loadCollections; the count goes as
                    // text alongside the ids.
                    deletePresenter.deleteCollections(uid, "3", ids, String.valueOf(count));
                }
            }
        } else {
            setAllItemsState(true, false);
        }
    }

    /**
     * Sends the list request and returns at once; the result arrives later through the callback
     * wrapping presenter.
     */
    public final void loadCollections() {
        MyCollectionFragment presenter = this.presenter;
        String uid = AppApplication.userId;
        Context context = AppContext.context;
        RequestHelper.request("/cdcloudv2/mycenter/my_collection", "uid", uid, "collection_type", "3").execute(new MyCollectionGlListCallBack(presenter));
    }

    /**
     * Applies one vis and one selected value to every item, then redraws the whole list.
     */
    public final void setAllItemsState(boolean visible, boolean selected) {
        for (MyCollectionGlBean myCollectionGlBean : this.collections) {
            myCollectionGlBean.setVis(visible);
            myCollectionGlBean.setSelected(selected);
        }
        RecyclerView.Adapter adapter = ((RecyclerView) this.I.findViewById(R.id.rv_my_collection_good)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override // base.BaseFragment
    public void initData() {
    }

    @Override // base.BaseFragment
    public void bindListeners() {
    }
}
