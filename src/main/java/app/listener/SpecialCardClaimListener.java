/*
 * Handles clicks on the special card screen. Action 0 closes it, and any other value either sends
 * the user to buy the card or claims it. The choice depends on cardInfo. When open_monthcard is 0,
 * the purchase screen opens. Otherwise, if is_have is 0, a JSON body holding the username under
 * the key "u" is posted through Base64Http.postHttpNew, with an ObjectResultErrorHandler wrapping
 * infoPresenter as the callback.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.SpecialCardInfoBean;
import com.prirebex.gamebox.ui.activity.SpecialCardActivity;
import com.prirebex.gamebox.ui.activity.SpecialCardBuyActivity;
import com.prirebex.gamebox.utils.Base64Http;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter.ObjectResultErrorHandler;
import app.presenter.SpecialCardCoinGetFragment;

public final class SpecialCardClaimListener implements View.OnClickListener {
    public final int action;
    public final SpecialCardActivity activity;

    public SpecialCardClaimListener(SpecialCardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                SpecialCardActivity this$0 = this.activity;
                SpecialCardActivity.SpecialCardCompanion companion = SpecialCardActivity.companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            default:
                this$0 = this.activity;
                companion = SpecialCardActivity.companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SpecialCardInfoBean info = this$0.cardInfo;
                // A null cardInfo skips both branches, so a click before the info loads does
                // nothing. Example: open_monthcard 1 with is_have 0 sends the claim, while
                // open_monthcard 1 with is_have 1 does nothing.
                if (info != null && info.getOpen_monthcard() == 0) {
                    this$0.startActivity(new Intent(this$0, SpecialCardBuyActivity.class));
                } else {
                    SpecialCardInfoBean info2 = this$0.cardInfo;
                    if (info2 != null && info2.getIs_have() == 0) {
                        SpecialCardCoinGetFragment presenter = this$0.infoPresenter;
                        String username = AppApplication.username;
                        presenter.getClass();
                        // Throws if AppApplication.username is null, before any request is built.
                        Intrinsics.checkNotNullParameter(username, "username");
                        try {
                            JSONObject json = new JSONObject();
                            json.put("u", username);
                            Base64Http.postHttpNew("https://api.example/cdcloudv2/moneysavingcard/shq_card_receive", json.toString(), Object.class, new ObjectResultErrorHandler(presenter));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        }
    }
}
