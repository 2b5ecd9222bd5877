/*
 * Handles two clicks on the invite screen, picked by the type given to the constructor. Type 0
 * closes the screen with finish. Any other type opens the invited people list on top of it.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prirebex.gamebox.ui.activity.InviteActivity;
import com.prirebex.gamebox.ui.activity.InvitePersonActivity;


public final class InviteClickListener implements View.OnClickListener {
    public final int type;
    public final InviteActivity activity;

    public InviteClickListener(InviteActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is matched. Type 1, or any other value, falls to the default branch, so an
        // unexpected type opens the list instead of closing the screen.
        switch (this.type) {
            case 0: {
                Activity closingActivity = activity;
                InviteActivity.Companion companion = InviteActivity.Companion;
                Intrinsics.checkNotNullParameter(closingActivity, "this$0");
                closingActivity.finish();
                break;
            }
            default: {
                Context context = activity;
                InviteActivity.Companion companion = InviteActivity.Companion;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, InvitePersonActivity.class));
            }
        }

    }
}
