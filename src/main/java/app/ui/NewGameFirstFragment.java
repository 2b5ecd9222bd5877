/*
 * Lists first-launch new games. initViews attaches a vertical RecyclerView backed by the games
 * list, and bindListeners attaches pull-to-refresh. initData sends a GET to
 * /cdcloudv2/game/first_launch, and its response goes through NewGameFirstCallBack and the
 * presenter, which was built with this fragment as its callback. Both outcomes end the refresh
 * animation and set the MultiStateView state.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.NewGameFirstBean;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapter.GameBoxTypedAdapter;
import app.core.AppContext;
import app.base.BaseFragment;
import app.callback2.NewGameFirstListCallback;
import app.presenter.NewGameFirstPresenter;
import app.presenter.NewGameFirstCallBack;
import http.GetRequest;

public final class NewGameFirstFragment 
    extends BaseFragment implements NewGameFirstListCallback {

    /**
     * Created in the constructor, so it exists before any lifecycle method can start a request.
     */
    public NewGameFirstPresenter presenter;
    /**
     * The adapter is given this same list, so updates must mutate it in place and then notify the
     * adapter.
     */
    public ArrayList<NewGameFirstBean> games = new ArrayList<>();
    public static final int INITIAL_PAGE = 0;

    public NewGameFirstFragment() {
        presenter = new NewGameFirstPresenter(this);
    }

    @Override
    public final void initData() {
        loadFirstLaunch();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_new_game_frist;
    }

    @Override
    public final void initViews() {
        setupRecycler();
    }

    private
    void setupRecycler() {
        ((RecyclerView) (I == null ? null : I.findViewById(R.id.rv_new_game_first)))
                .setLayoutManager(new LinearLayoutManager(s0()));
        ((RecyclerView) (I == null ? null : I.findViewById(R.id.rv_new_game_first)))
                .setAdapter(new GameBoxTypedAdapter(games, 17));
    }

    private
    void setupRefresh() {
        ((SmartRefreshLayout) (I == null ? null : I.findViewById(R.id.srl_all))).setOnRefreshListener(new DelegatingListener(this, 4));
    }

    @Override
    public final void bindListeners() {
        setupRefresh();
    }

    @Override
    public final void onNewGameFirstLoaded(List<? extends NewGameFirstBean> data) {
        ((SmartRefreshLayout) (I == null ? null : I.findViewById(R.id.srl_all))).finishRefresh();
        // An empty result shows the empty state, but the list below is still cleared, so stale
        // rows do not remain behind it.
        if(data.isEmpty()) {
            ((MultiStateView) (I == null ? null : I.findViewById(R.id.msv_all)))
                    .setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            ((MultiStateView) (I == null ? null : I.findViewById(R.id.msv_all)))
                    .setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
        // Replaces the contents rather than the reference, keeping the list the adapter already
        // holds.
        games.clear();
        games.addAll(data);
        RecyclerView recyclerView = (RecyclerView) (I == null ? null : I.findViewById(R.id.rv_new_game_first));
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public final void loadFirstLaunch() {
        NewGameFirstPresenter presenter = this.presenter;
        // Throws NullPointerException before any request is sent if the presenter is null.
        Objects.requireNonNull(presenter);
        Context context = AppContext.context;
        new GetRequest("/cdcloudv2/game/first_launch").execute(new NewGameFirstCallBack(presenter));
    }

    @Override
    public final void onError(String msg) {
        ((SmartRefreshLayout) (I == null ? null : I.findViewById(R.id.srl_all))).finishRefresh();
        // On error the toast shows the message as given and the empty state is shown, but the
        // games list is left as it was.
        Toast.makeText(s0(), msg, Toast.LENGTH_SHORT).show();
        ((MultiStateView) (I == null ? null : I.findViewById(R.id.msv_all)))
                .setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }
}
