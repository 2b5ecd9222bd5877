/*
 * Holds state that the fragments below share: context and fragment_view, which subclasses set in
 * onCreateView; string codes such as SUCCED for comparing server results; and L, computed once per
 * instance.
 */
package com.prirebex.gamebox.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirebex.gamebox.util.AndroidVersionUtils;

public class BaseFragment extends Fragment {
    public Activity context;
    public View fragment_view;
    public String SUCCED = "1";
    public String BT = "0";
    public String discount = "1";
    public String H5 = "2";
    public boolean L = AndroidVersionUtils.overLollipop();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
