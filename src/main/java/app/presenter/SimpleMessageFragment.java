package app.presenter;

import app.callback2.PromptCallback;

/**
 * SimpleMessageCallBack shows prompts and errors through simpleMessageView held here.
 */
public final class SimpleMessageFragment extends BasePresenter {
    public PromptCallback simpleMessageView;

    public SimpleMessageFragment(PromptCallback promptCallback) {
        this.simpleMessageView = promptCallback;
    }
}
