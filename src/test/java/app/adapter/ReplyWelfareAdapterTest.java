/*
 * Lays ReplyWelfareAdapter out in a real RecyclerView twice, once with a reply and once with a
 * gift pack, and reads the first row's text views. The expected texts show the prefixes and labels
 * the adapter adds to the bean values.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommentBean;
import com.prirebex.gamebox.bean.GameDetailWelfareLbBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The reply / gift-pack adapter binds both of its row types in a laid-out list. */
@RunWith(RobolectricTestRunner.class)
public class ReplyWelfareAdapterTest {

    /**
     * The list is measured and laid out by hand at a fixed 1080 by 1920 px with EXACTLY specs, so
     * it creates and binds its children without waiting for a frame. Without layout, getChildAt(0)
     * would be null.
     */
    private View firstRow(Activity activity, ReplyWelfareAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void bindsReplyRowsAndGiftRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        CommentBean.CDTO.ListsDTO.listscomments reply = new CommentBean.CDTO.ListsDTO.listscomments();
        reply.setFull_name("Ace");
        reply.setContent("well played");
        List<Object> replies = new ArrayList<>();
        replies.add(reply);
        // With one reply bean and third argument 0, the first row is expected to be a reply row.
        View replyRow = firstRow(activity, new ReplyWelfareAdapter(replies, 0, 0));
        assertEquals("Ace", ((TextView) replyRow.findViewById(R.id.tv_item_game_detail_comment_reply_name)).getText().toString());
        // The adapter puts ":  " in front of the reply content.
        assertEquals(":  well played", ((TextView) replyRow.findViewById(R.id.tv_item_game_detail_comment_reply_content)).getText().toString());

        GameDetailWelfareLbBean.ListsDTO gift = new GameDetailWelfareLbBean.ListsDTO();
        gift.setName("Starter pack");
        gift.setEnd_time("2030-12-31");
        // Status "0" is the case whose button text is checked below.
        gift.setStatus("0");
        List<Object> gifts = new ArrayList<>();
        gifts.add(gift);
        // The same adapter with third argument 1 binds the gift-pack row type.
        View giftRow = firstRow(activity, new ReplyWelfareAdapter(gifts, 0, 1));
        assertEquals("Starter pack", ((TextView) giftRow.findViewById(R.id.tv_item_game_detail_welfare_lb_title)).getText().toString());
        // The end time is shown after a fixed prefix, not on its own.
        assertEquals("有效期: 2030-12-31", ((TextView) giftRow.findViewById(R.id.tv_item_game_detail_welfare_lb_time)).getText().toString());
        assertEquals("领取", ((TextView) giftRow.findViewById(R.id.tv_item_game_detail_welfare_lb_get)).getText().toString());
    }
}
