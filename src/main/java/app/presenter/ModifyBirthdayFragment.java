/*
 * Keeps the MessageCallback given at construction in a public, non-final field that other code can
 * read or replace.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.MessageCallback;

public final class ModifyBirthdayFragment extends s_2 {
    public MessageCallback modifyBirthdayView;

    public ModifyBirthdayFragment(MessageCallback modifyBirthdayView) {
        this.modifyBirthdayView = modifyBirthdayView;
    }
}
