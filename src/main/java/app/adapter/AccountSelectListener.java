/*
 * Callback for AccountSelectDialog that turns a chosen account into a launch of
 * AccountRecycleInputActivity, pairing the game from the row it was built for with the account the
 * user picked.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;

import com.prirebex.gamebox.bean.AccountListBean;
import com.prirebex.gamebox.bean.AccountRecycleBean;
import com.prirebex.gamebox.ui.activity.AccountRecycleInputActivity;
import com.prirebex.gamebox.view.dialog.AccountSelectDialog;

public final class AccountSelectListener implements AccountSelectDialog.OnAccountSelectListener {
    public final AccountRecycleAdapter adapter;
    public final AccountRecycleBean item;

    public AccountSelectListener(AccountRecycleAdapter accountRecycleAdapter, AccountRecycleBean accountRecycleBean) {
        this.adapter = accountRecycleAdapter;
        this.item = accountRecycleBean;
    }

    @Override
    public final void onAccountSelected(AccountListBean accountListBean) {
        AccountRecycleInputActivity.Companion companion = AccountRecycleInputActivity.Companion;
        Context context = this.adapter.getContext();
        String gid = this.item.getGid();
        String username = accountListBean.getUsername();
        String id = accountListBean.getId();
        Intent intent = new Intent(context, AccountRecycleInputActivity.class);
        intent.putExtra("gid", gid);
        intent.putExtra("game_username", username);
        intent.putExtra("accountId", id);
        context.startActivity(intent);
    }
}
