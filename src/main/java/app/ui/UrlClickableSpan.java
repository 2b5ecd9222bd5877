package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

public final class UrlClickableSpan extends ClickableSpan {
    public final String url;

    public UrlClickableSpan(String str) { this.url = str; }

    @Override
    public final void onClick(View view) {
        h8.f_2.e(view, "view");
        view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
    }
}
