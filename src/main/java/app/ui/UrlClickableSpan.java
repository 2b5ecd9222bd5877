/*
 * A text span that, when clicked, starts an ACTION_VIEW intent for its stored url from the clicked
 * view's context, and lets the system choose the handler.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

public final class UrlClickableSpan extends ClickableSpan {
    public final String url;

    public UrlClickableSpan(String str) { this.url = str; }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
    }
}
