package app.presenter;

import app.callback2.CodeCallback;

/**
 * StringResultCallBack2 reports codes and errors through the modifyNicknameView field held here.
 */
public final class ModifyNicknameFragment extends BasePresenter {
    public CodeCallback modifyNicknameView;

    public ModifyNicknameFragment(CodeCallback modifyNicknameView) {
        this.modifyNicknameView = modifyNicknameView;
    }
}
