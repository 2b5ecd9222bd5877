/*
 * Clickable span placed in the consent dialog's text. Tapping it opens the privacy-policy page in
 * the in-app web screen. It draws its text in the app's main color without the default underline.
 */
package app.dialog.listener;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.WebUrlActivity;
import com.prirebex.gamebox.view.dialog.MyYszcDialog;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final MyYszcDialog dialog;

    public PrivacyPolicySpan(MyYszcDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WebUrlActivity.Companion companion = WebUrlActivity.Companion;
        Context context = this.dialog.getContext();
        companion.start(context, "https://box.example/cdcloudv2/agreement/yinsi", "隐私协议");
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // super runs first so the default link styling is applied; the color and underline set
        // afterwards then override it.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.dialog.getContext().getResources().getColor(R.color.color_main));
        textPaint.setUnderlineText(false);
    }
}
