/*
 * Opens the topic screen against the ApiServer, posts a comment through the send screen, reopens
 * the topic to find that comment as the first row, then replies to it and likes it on its detail
 * screen. Each step pumps the looper before reading texts so that the requests and list updates
 * have finished.
 */
package com.prirebex.gamebox.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.server.ApiServer;
import com.prirebex.gamebox.ui.activity.TopicActivity;
import com.prirebex.gamebox.ui.activity.TopicDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A topic comment that is posted lists under its topic, and can be replied to and liked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class TopicTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.start();
    }

    @After
    public void tearDown() {
        Screens.stop(server);
    }

    @Test
    public void postedCommentListsAndTakesRepliesAndLikes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class);
        TopicActivity topic = Screens.open(TopicActivity.class, intent);
        assertTrue(Screens.texts().contains("Best server of the week"));
        // A nonzero width shows the title bar's right item was laid out as visible.
        assertTrue(topic.findViewById(R.id.tv_right).getWidth() > 0);
        topic.findViewById(R.id.tv_topic_list).performClick();
        Activity list = Screens.next(topic);
        // The topic list screen shows the seeded topics; it is finished before the send flow
        // starts.
        assertTrue(Screens.texts().toString(), Screens.texts().contains("Your first boss fight"));
        list.finish();

        topic.findViewById(R.id.ll_topic_send).performClick();
        Activity send = Screens.next(topic);
        ((EditText) send.findViewById(R.id.et_topic_send)).setText("Ocean server, no lag at all");
        send.findViewById(R.id.tv_topic_send).performClick();
        Screens.pump(1500);
        // The send screen closes itself once the comment is posted.
        assertTrue(send.isFinishing());

        // Reopening the topic loads the list again, so the new comment is fetched from the server.
        topic = Screens.open(TopicActivity.class, intent);
        assertTrue(Screens.texts().contains("Ocean server, no lag at all"));
        RecyclerView rows = topic.findViewById(R.id.rv_topic);
        // The new comment is the first row, so clicking child 0 opens its detail, as the header
        // check below confirms.
        rows.getChildAt(0).performClick();
        TopicDetailActivity detail = (TopicDetailActivity) Screens.next(topic);
        assertEquals("Ocean server, no lag at all",
            ((android.widget.TextView) detail.getHeadView().findViewById(R.id.tv_topic_detail_comment_content)).getText().toString());

        detail.findViewById(R.id.et_comment_bottom_reply).performClick();
        // Tapping the reply bar opens the comment dialog; the pump lets it show before text is
        // typed into it.
        Screens.pump(500);
        ((EditText) detail.getCommentDialog().findViewById(R.id.et_comment_bottom_reply)).setText("Agreed, ocean is smooth");
        detail.getCommentDialog().findViewById(R.id.iv_comment_bottom_send).performClick();
        Screens.pump(1500);
        // After sending from the dialog and pumping, the reply shows on the detail screen.
        assertTrue(Screens.texts().toString(), Screens.texts().contains("Agreed, ocean is smooth"));

        detail.getHeadView().findViewById(R.id.tv_topic_detail_comment_num).performClick();
        Screens.pump(1000);
        // Tapping the count in the header likes the comment, and the count then reads 1.
        assertEquals("1", ((android.widget.TextView) detail.getHeadView().findViewById(R.id.tv_topic_detail_comment_num)).getText().toString());
    }
}
