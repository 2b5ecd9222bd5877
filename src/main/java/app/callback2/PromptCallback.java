/*
 * Receives a prompt String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface PromptCallback extends BaseCallback {
    void onPrompt(String data);

}
