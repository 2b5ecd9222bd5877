/*
 * Clickable span in the consent dialog's text. Tapping it opens the user-agreement page in the
 * in-app web screen. Its text is drawn in the app's main color with no underline.
 */
package app.dialog.listener;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.WebUrlActivity;
import com.prirebex.gamebox.view.dialog.MyYszcDialog;

public final class UserAgreementSpan extends ClickableSpan {
    public final MyYszcDialog dialog;

    public UserAgreementSpan(MyYszcDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WebUrlActivity.Companion companion = WebUrlActivity.Companion;
        Context context = this.dialog.getContext();
        companion.start(context, "https://box.example/cdcloudv2/agreement/xieyi", "用户协议");
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Color and underline are set after super so that they replace the default link look.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.dialog.getContext().getResources().getColor(R.color.color_main));
        textPaint.setUnderlineText(false);
    }
}
