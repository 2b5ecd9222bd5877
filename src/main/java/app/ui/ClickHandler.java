/*
 * Routes a click from a ClassificationHallFragment to one of two screens, chosen by the type fixed
 * at construction. Type 0 opens search. Any other type opens messages when a user id is present,
 * and otherwise starts login and expects a result.
 */
package app.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.MsgActivity;
import com.prirebex.gamebox.ui.activity.SearchActivity;

import java.util.Objects;

/**
 * 点击事件
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once per instance. Only 0 is told apart, so every other value takes the messages path.
     */
    public final int type;
    public final ClassificationHallFragment owner;

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                SearchActivity.Companion launcher = SearchActivity.Companion;
                FragmentActivity searchHost = Objects.requireNonNull(this.owner.s0());
                launcher.launch(searchHost);
                break;
            default:
                ComponentActivity activity = Objects.requireNonNull(this.owner.s0());
                boolean isLogin = false;
                // TextUtils.isEmpty is true for both null and "", so either one starts login with
                // request code 10010. isLogin then stays false and the messages screen is not
                // opened on that click.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), 10010);
                } else {
                    isLogin = true;
                }

                if (isLogin) {
                    MsgActivity.Starter starter = MsgActivity.starter;
                    FragmentActivity msgHost = Objects.requireNonNull(this.owner.s0());
                    starter.start(msgHost);
                }
        }
    }

    public ClickHandler(ClassificationHallFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
