/*
 * Shows a bottom reply box: an EditText filled with replyText and a send icon. onCreate adds a
 * CommentInputWatcher, fills the text, places the caret and wires send to a
 * CommentBottomClickListener that gets this dialog. onSendReplyListener stays null until
 * setOnSendReplyListener is called.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.BottomPopupView;

import app.dialog.listener.CommentInputWatcher;

public class CommentBottomDialog extends BottomPopupView {
    public String replyText;
    public OnSendReplyListener onSendReplyListener;

    public interface OnSendReplyListener {
        void onSendReply();
    }

    public CommentBottomDialog(Context context, String replyText) {
        super(context);
        this.replyText = replyText;
    }

    /**
     * The empty body stops the superclass doAfterShow from running.
     */
    @Override
    public final void doAfterShow() {

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.include_comment_bottom;
    }

    @Override
    public final void onCreate() {
        EditText et_comment_bottom_reply = findViewById(R.id.et_comment_bottom_reply);
        ImageView iv_comment_bottom_send = findViewById(R.id.iv_comment_bottom_send);
        // The watcher is added before setText, so it also sees the initial fill.
        et_comment_bottom_reply.addTextChangedListener(new CommentInputWatcher());
        et_comment_bottom_reply.setText(replyText);
        // The caret goes to the trimmed length. For "ab " that is 2, just before the trailing
        // space. For "  ab" it is also 2, which is mid-text rather than the end.
        et_comment_bottom_reply.setSelection(et_comment_bottom_reply.getText().toString().trim().length());

        iv_comment_bottom_send.setOnClickListener(new CommentBottomClickListener(this));
    }

    /**
     * The constructor does not set this listener; it can only be set here.
     */
    public void setOnSendReplyListener(OnSendReplyListener onSendReplyListener) {
        this.onSendReplyListener = onSendReplyListener;
    }


}
