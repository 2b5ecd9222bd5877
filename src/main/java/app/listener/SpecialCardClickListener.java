/*
 * Handles two buttons on the special card screen by the action number given at construction.
 * Action 0 opens the gold record screen, and any other value opens the card purchase screen. Both
 * start a new activity on top of the current one and leave it open.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.prirebex.gamebox.ui.activity.GoldRecordActivity;
import com.prirebex.gamebox.ui.activity.SpecialCardActivity;
import com.prirebex.gamebox.ui.activity.SpecialCardBuyActivity;

public final class SpecialCardClickListener implements View.OnClickListener {
    public final int action;
    public final SpecialCardActivity activity;

    public SpecialCardClickListener(SpecialCardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is matched explicitly, so any nonzero action opens SpecialCardBuyActivity.
        switch (action) {
            case 0:
                SpecialCardActivity this$0 = this.activity;
                SpecialCardActivity.SpecialCardCompanion companion = SpecialCardActivity.companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new Intent(this$0, GoldRecordActivity.class));
                return;
            default:
                this$0 = this.activity;
                companion = SpecialCardActivity.companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new Intent(this$0, SpecialCardBuyActivity.class));
        }
    }
}
