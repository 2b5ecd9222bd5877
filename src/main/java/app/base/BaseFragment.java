package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutId; onViewCreated then runs the hooks
 * in this order: initViews, initRecyclerView, bindListeners, initData.
 *
 * Several fragments still use the shrunk names of Fragment members; they are kept here as plain
 * members: I = the root view (getView()), i = the arguments, b2/l2/d2 = hooks run by onCreate,
 * onResume and onDestroy, M2 = setUserVisibleHint's hook, G2 = setArguments, s0 = getActivity,
 * z2 = requireActivity, K0 = getContext, K1 = requireContext, J0 = getChildFragmentManager. G is set
 * by the l2/d2 overrides where the framework's own super call stood; the base makes that call.
 */
public abstract class BaseFragment extends Fragment {

    public View I;
    public Bundle i;
    public boolean G;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i = getArguments();
        b2(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        I = inflater.inflate(getLayoutId(), container, false);
        return I;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initRecyclerView();
        bindListeners();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        l2();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        d2();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        M2(isVisibleToUser);
        onVisibilityChanged(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibilityChanged(!hidden);
    }

    public void initViews() {
    }

    public void initRecyclerView() {
    }

    public void bindListeners() {
    }

    public void initData() {
    }

    public void onVisibilityChanged(boolean isVisible) {
    }

    public void onViewDestroyed() {
    }

    public void b2(Bundle savedInstanceState) {
    }

    public void l2() {
    }

    public void d2() {
    }

    public void M2(boolean isVisibleToUser) {
    }

    public void G2(Bundle args) {
        setArguments(args);
    }

    public FragmentActivity s0() {
        return getActivity();
    }

    public FragmentActivity z2() {
        return requireActivity();
    }

    public Context K0() {
        return getContext();
    }

    public Context K1() {
        return requireContext();
    }

    public FragmentManager J0() {
        return getChildFragmentManager();
    }
}
