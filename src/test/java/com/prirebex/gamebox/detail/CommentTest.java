/*
 * Tests commenting against the per-test API server from ServerTest, with player1 logged in.
 * Posting goes from the detail page through the 评论 button to the comment page and then 发布. The
 * detail page is paused and stopped while the comment page is open, then restarted, and its 社区 tab
 * count must rise from 2 to 3. The second test opens an existing comment, likes it and replies,
 * and checks both the screen and the server's stored comment. The last test checks that blank text
 * is refused with a toast and nothing is stored.
 */
package com.prirebex.gamebox.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.CommentActivity;
import com.prirebex.gamebox.ui.activity.CommentDetailActivity;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A comment written from the detail page is listed and counted in its 社区 tab; one comment takes likes and replies. */
public class CommentTest extends ServerTest {

    @Test
    public void aPostedCommentAppearsInTheCommunityTab() throws Exception {
        ActivityController<GameDetailActivity> detail = Robolectric.buildActivity(GameDetailActivity.class,
            new Intent().putExtra("gid", "101")).setup();
        Screens.pump(2000);
        Screens.tap("评论");
        // Screens.follow builds the activity the detail page started last and pumps it for 2000
        // ms, so the comment form is loaded before it is filled in.
        Activity comment = Screens.follow(detail.get());
        // Pausing and stopping the detail page here and restarting it after posting moves it
        // through the background, so the new comment must appear when the page comes back.
        detail.pause().stop();
        ((EditText) comment.findViewById(R.id.et_comment_content)).setText("Love the boss fights");
        Screens.tap("发布");
        assertTrue(comment.isFinishing());
        detail.restart().resume();
        Screens.pump(2000);
        // The tab label carries the comment count, so tapping 社区(3) also proves the count went
        // from the two seeded comments to three.
        Screens.tap("社区(3)");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("Love the boss fights"));
    }

    @Test
    public void aCommentOpensWithItsRepliesAndTakesALikeAndAReply() throws Exception {
        Activity detail = Robolectric.buildActivity(GameDetailActivity.class, new Intent().putExtra("gid", "101")).setup().get();
        Screens.pump(2000);
        Screens.tap("社区(2)");
        Screens.tap("Great combat!");
        Activity comment = Screens.follow(detail);
        assertTrue(comment instanceof CommentDetailActivity);
        // The like count is looked up through the activity's headView field, because it sits in
        // that header view.
        TextView likes = ((CommentDetailActivity) comment).headView.findViewById(R.id.tv_comment_detail_comment_num);
        assertEquals("2", likes.getText().toString());
        likes.performClick();
        Screens.pump(1500);
        assertEquals("3", likes.getText().toString());
        // Comment 0 in the server store is the one that was liked, and its good field must match
        // the shown count: 2 plus 1 = 3.
        assertEquals(3, server.store.comments.get(0).getAsJsonObject().get("good").getAsInt());

        ((EditText) comment.findViewById(R.id.et_comment_bottom_reply)).setText("Agreed, the bosses are great");
        comment.findViewById(R.id.iv_comment_bottom_send).performClick();
        Screens.pump(2000);
        assertTrue(Screens.texts().toString(), Screens.texts().contains("Agreed, the bosses are great"));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        Activity comment = Robolectric.buildActivity(CommentActivity.class, new Intent().putExtra("gid", "101")).setup().get();
        ((EditText) comment.findViewById(R.id.et_comment_content)).setText("   ");
        Screens.tap("发布");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());
        // The store still holds just its two seeded comments, which proves nothing was sent.
        assertEquals(2, server.store.comments.size());
    }
}
