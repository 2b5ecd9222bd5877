/*
 * Shows a bottom popup that lists accounts in a RecyclerView and offers close and confirm actions.
 * onCreate binds accountList to a GameBoxTypedAdapter and attaches a click listener to each
 * action. getSelectedAccount scans the same list for the first entry whose isSelect is true.
 * onAccountSelectListener is set by the constructor or setter, and its onAccountSelected takes an
 * AccountListBean.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.AccountListBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import app.adapter.GameBoxTypedAdapter;

import app.listener.ViewClickListener;
import app.listener.ClickHandler;

public final class AccountSelectDialog extends BottomPopupView {

    public static final int DEFAULT_FLAG = 0;
    public List<AccountListBean> accountList;
    public OnAccountSelectListener onAccountSelectListener;

    public AccountSelectDialog(Context context, List<AccountListBean> data, OnAccountSelectListener onCallBack) {
        super(context);
        this.accountList = data;
        this.onAccountSelectListener = onCallBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_account_select;
    }

    /**
     * The adapter is given the list object held at this moment, so replacing accountList through
     * setSmallData after onCreate does not change the list the adapter has.
     */
    @Override
    public final void onCreate() {
        ((RecyclerView) this.findViewById(R.id.rv_account_select)).setLayoutManager(new LinearLayoutManager(this.getContext()));
        ((RecyclerView) this.findViewById(R.id.rv_account_select)).setAdapter(new GameBoxTypedAdapter(accountList, 1));

        ((TextView) this.findViewById(R.id.tv_dialog_account_select_close)).setOnClickListener(new ViewClickListener(this, 11));
        ((TextView) this.findViewById(R.id.tv_dialog_account_select_confirm)).setOnClickListener(new ClickHandler(this, 9));
    }

    public final OnAccountSelectListener getOnAccountSelectListener() {
        return this.onAccountSelectListener;
    }

    public final void setOnAccountSelectListener(OnAccountSelectListener onAccountSelectListener1) {
        this.onAccountSelectListener = onAccountSelectListener1;
    }

    public final List<AccountListBean> getSmallData() {
        return accountList;
    }

    public final void setSmallData(List<AccountListBean> data) {
        accountList = data;
    }

    /**
     * Returns the first selected entry in list order, or null when the list is empty or nothing is
     * selected. Example: with three accounts where only index 1 is selected, indices 0 and 1 are
     * checked and index 1 is returned. accountList must not be null.
     */
    public final AccountListBean getSelectedAccount() {
        int index = 0;
        int lastIndex = accountList.size() - 1;
        if (lastIndex >= 0) {
            while (true) {
                int current = index++;
                if (accountList.get(current).isSelect()) {
                    return accountList.get(current);
                }
                // index has already moved past current, so the loop stops only after lastIndex
                // itself has been checked.
                if (index > lastIndex) {
                    break;
                }
            }
        }
        return null;
    }

    public interface OnAccountSelectListener {
        void onAccountSelected(AccountListBean accountListBean);
    }

}
