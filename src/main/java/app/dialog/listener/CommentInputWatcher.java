/*
 * Posts each edit of a comment input to the default EventBus as the full current text, so
 * subscribers always get the latest value. The before-change and on-change callbacks do nothing.
 */
package app.dialog.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.prirebex.gamebox.bean.EventCommentInputChangeMsg;

import org.greenrobot.eventbus.EventBus;

public final class CommentInputWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EventBus.getDefault().post(new EventCommentInputChangeMsg(editable.toString()));
    }
}
