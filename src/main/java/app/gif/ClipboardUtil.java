/*
 * Copies a text to the system clipboard as a plain-text clip.
 */
package app.gif;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts a text on the system clipboard.
 */
public final class ClipboardUtil {

    private ClipboardUtil() {
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null text is stored as an empty string; the clip's label is always "text".
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    public static void copyText(Context context, String text) {
        copy(context, text);
    }
}
