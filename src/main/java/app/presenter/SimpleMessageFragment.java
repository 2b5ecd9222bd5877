/*
 * Holds the PromptCallback that SimpleMessageCallBack sends prompts and error messages to.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.PromptCallback;

public final class SimpleMessageFragment extends s_2 {
    public PromptCallback simpleMessageView;

    public SimpleMessageFragment(PromptCallback promptCallback) {
        this.simpleMessageView = promptCallback;
    }
}
