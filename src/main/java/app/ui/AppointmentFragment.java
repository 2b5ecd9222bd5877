/*
 * Shows a list of new-game appointments in a RecyclerView that sits inside a pull-to-refresh
 * layout and a MultiStateView. Loading runs through requestData, which is called from initData and
 * from l2. requestData sends a GET with the user id and passes the reply to a
 * NewGameAppointmentCallBack built around the presenter. The presenter was created with this
 * fragment as its NewGameAppointmentListCallback, so onNewGameAppointmentsLoaded and onError are
 * where the views get updated. The adapter is built once over appointmentList, so new results are
 * shown by refilling that same list and notifying the adapter.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.NewGameAppointmentBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.base.BaseFragment;
import app.callback2.NewGameAppointmentListCallback;
import app.presenter.NewGameAppointmentCallBack;
import app.presenter.NewGameAppointmentPresenter;
import app.core.AppContext;
import http.GetRequest;
import http.RequestBuilder;

public final class AppointmentFragment extends BaseFragment implements NewGameAppointmentListCallback {
    public static final int ZERO;
    public NewGameAppointmentPresenter presenter = new NewGameAppointmentPresenter(this);
    /**
     * Shared with the adapter created in initViews, so it has to be changed in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    public ArrayList<NewGameAppointmentBean> appointmentList = new ArrayList<>();

    static {
        ZERO = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_game_appointment;
    }

    @Override
    public final void initData() {
        requestData();
    }

    @Override
    public final void initViews() {
        View root = I;
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.rv_new_game_appointment_list))).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) (root == null ? null : root.findViewById(R.id.rv_new_game_appointment_list))).setAdapter(new MultiTypeAdapter(this.appointmentList, 6));
    }

    @Override
    public final void bindListeners() {
        // The refresh gesture on srl_all goes to a DispatchListener built with this fragment and
        // the code 5.
        View root = I;
        ((SmartRefreshLayout) (root == null ? null : root.findViewById(R.id.srl_all))).setOnRefreshListener(new DispatchListener(this, 5));
    }

    public final void requestData() {
        NewGameAppointmentPresenter presenter = this.presenter;
        // read only for its side effect of class initialization
        Context appContext = AppContext.context;
        RequestBuilder<GetRequest> request = new GetRequest("/cdcloudv2/gamehall/appointment_l");
        // The uid parameter is taken from AppApplication.userId as it is, even when that value is
        // empty.
        request.addParam("uid", AppApplication.userId);
        request.execute(new NewGameAppointmentCallBack(presenter));
    }

    @Override
    public final void onNewGameAppointmentsLoaded(List<? extends NewGameAppointmentBean> list) {
        // The refresh indicator is stopped first, whatever the result turns out to be.
        View root = I;
        ((SmartRefreshLayout) (root == null ? null : root.findViewById(R.id.srl_all))).finishRefresh();
        // An empty result sets msv_all to state 2 and a non-empty one to state 0. The list is
        // still cleared below, so an empty reply also removes the old rows.
        if (list.isEmpty()) {
            ((MultiStateView) (root == null ? null : root.findViewById(R.id.msv_all))).setViewState(2);
        } else {
            ((MultiStateView) (root == null ? null : root.findViewById(R.id.msv_all))).setViewState(0);
        }
        // Clearing and then calling addAll keeps the ArrayList instance that the adapter holds.
        // For example, 3 old items and 5 new ones end with exactly the 5 new ones.
        this.appointmentList.clear();
        this.appointmentList.addAll(list);
        RecyclerView.Adapter<?> adapter = ((RecyclerView) (root == null ? null : root.findViewById(R.id.rv_new_game_appointment_list))).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(String msg) {
        FragmentActivity activity = getActivity();
        // Duration 0 is Toast.LENGTH_SHORT. After the toast, refreshing stops and msv_all gets
        // state 2, the same state used for an empty list, while appointmentList keeps its previous
        // contents.
        Toast.makeText(activity, msg, 0).show();
        View root = I;
        ((SmartRefreshLayout) (root == null ? null : root.findViewById(R.id.srl_all))).finishRefresh();
        ((MultiStateView) (root == null ? null : root.findViewById(R.id.msv_all))).setViewState(2);
    }

    @Override
    public final void l2() {
        // Sets the inherited flag G and then reloads from the server.
        this.G = true;
        requestData();
    }
}
