/*
 * Shows a centered popup whose body comes from the string resource str_yonghuxieyi. The titles
 * 《用户协议》 (user agreement) and 《隐私协议》 (privacy agreement) in that text become clickable spans. The
 * cancel and confirm texts take the two listeners passed to the constructor, so the caller decides
 * what each button does. onCreate looks up the views once and keeps them in fields.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.dialog.listener.PrivacyPolicySpan;
import app.dialog.listener.UserAgreementSpan;

import kotlin.jvm.internal.Intrinsics;


public final class MyYszcDialog extends CenterPopupView {
    public View.OnClickListener cancelListener;
    public View.OnClickListener sureListener;
    public TextView tvContent;
    public TextView tvCancel;
    public TextView tvSure;

    public MyYszcDialog(Context context, View.OnClickListener cancelListener, View.OnClickListener sureListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.cancelListener = cancelListener;
        this.sureListener = sureListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yszc;
    }

    @Override
    public final void onCreate() {
        this.tvContent = (TextView) findViewById(R.id.tv_centent);
        this.tvCancel = (TextView) findViewById(R.id.tv_cannel);
        this.tvSure = (TextView) findViewById(R.id.tv_sure);
        TextView contentView = this.tvContent;
        // Throws if the layout has no tv_centent view.
        Intrinsics.checkNotNull(contentView);
        String str = this.getContext().getResources().getString(R.string.str_yonghuxieyi);
        Intrinsics.checkNotNullExpressionValue(str, "context.resources.getString(R.string.str_yonghuxieyi)");
        SpannableString spannableString = new SpannableString(str);
        String str1 = "《用户协议》";
        // Both titles must appear in the resource. indexOf returns -1 for a missing title, and
        // setSpan would then get a negative start and throw.
        int start = str.indexOf(str1);
        String str2 = "《隐私协议》";
        int end = str.indexOf(str2);
        str.lastIndexOf(str2);
        // each marked title is six characters long and becomes a clickable link
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The end index is exclusive, so a title
        // found at index 4 gets a span over characters 4 through 9.
        spannableString.setSpan(userAgreementSpan, start, start + 6, 33);
        spannableString.setSpan(privacyPolicySpan, end, end + 6, 33);
        // LinkMovementMethod routes taps on the text to the spans' click handling; without it the
        // titles would show but not react.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(spannableString);
        View cancelView = this.tvCancel;
        // These views are null only if the layout lacks them. A null listener is passed through
        // unchanged and leaves that button with no action.
        if (cancelView != null) {
            cancelView.setOnClickListener(cancelListener);
        }
        View sureView = this.tvSure;
        if (sureView != null) {
            sureView.setOnClickListener(sureListener);
        }
    }
}
