/*
 * Holds the CodeCallback that StringResultCallBack2 reports string codes and failure messages to.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.CodeCallback;

public final class ModifyNicknameFragment extends s_2 {
    public CodeCallback modifyNicknameView;

    public ModifyNicknameFragment(CodeCallback modifyNicknameView) {
        this.modifyNicknameView = modifyNicknameView;
    }
}
