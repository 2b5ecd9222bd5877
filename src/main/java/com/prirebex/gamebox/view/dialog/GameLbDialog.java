/*
 * Shows a centered popup describing one game item from five strings given at construction: an
 * image address, the game name, an expiry text, a content text and a usage text. The popup
 * framework inflates the layout from getImplLayoutId and then runs onCreate, which copies the
 * fields into the views. Nothing else in this class refreshes the views, so setter calls only show
 * up if they come before the popup is created. The confirm text gets a ClickHandler built with
 * this dialog and the code 18.
 */
package com.prirebex.gamebox.view.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.listener.ClickHandler;
import app.utils.ImageUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GameLbDialog extends CenterPopupView {
    public String pic;
    public String gameName;
    public String content;
    public String time;
    public String use;

    /**
     * The constructor does no null checks, even though the setters for time, content and use
     * reject null with an exception.
     */
    public GameLbDialog(Context context, String pic,String gameName,String time, String content,String use) {
        super(context);
        this.pic = pic;
        this.gameName = gameName;
        this.time = time;
        this.content= content;
        this.use = use;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_game_lb;
    }

    @Override
    public final void onCreate() {
        // "有效期至" means "valid until". A null time still renders, because string concatenation
        // turns it into "有效期至null".
        ImageUtils.loadRoundedImage(getContext(),pic,((ImageView)findViewById(R.id.iv_dialog_game_lb_pic)),10);
        ((TextView)findViewById(R.id.tv_dialog_game_lb_title)).setText(gameName);
        ((TextView)findViewById(R.id.tv_dialog_game_lb_time)).setText("有效期至"+time);
        ((TextView)findViewById(R.id.tv_dialog_game_lb_content)).setText(content);
        ((TextView)findViewById(R.id.tv_dialog_game_lb_use)).setText(use);
        ((TextView)findViewById(R.id.tv_dialog_game_lb_confirm)).setOnClickListener(new ClickHandler(this, 18));


    }

    public final String getPic() {
        return pic;
    }

    public final void setPic(String pic) {
        this.pic = pic;
    }

    public final String getGameName() {
        return gameName;
    }

    public final void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public final String getTime() {
        return time;
    }

    public final void setTime(String time) {
        // Null is rejected here with an exception, unlike in setPic and setGameName.
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final String getUse() {
        return use;
    }

    public final void setUse(String use) {
        Intrinsics.checkNotNullParameter(use, "<set-?>");
        this.use = use;
    }

    public static final int DEFAULT_VALUE = 0;
}
