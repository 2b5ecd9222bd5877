package app.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Reads an input field's text without its leading and trailing blanks. The message is the one a
 * missing text fails with.
 */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    public static String trimmedText(EditText editText, String message) {
        Editable text = editText.getText();
        if (text == null) {
            throw new NullPointerException(message);
        }
        return text.toString().trim();
    }

    public static boolean isEmptyAfterTrim(EditText editText, String message) {
        return TextUtils.isEmpty(trimmedText(editText, message));
    }
}
