/*
 * Opens the support centre against the ApiServer and checks the FAQ tabs and their questions, one
 * question's answer screen, the contact id copied to the clipboard and the screen the search entry
 * starts. The second test holds the server's replies so the search tap comes before the questions
 * arrive, then releases them. Screens.open idles the looper for 1500 ms after setup, so the lists
 * have loaded when the first texts are read.
 */
package com.prirebex.gamebox.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.server.ApiServer;
import com.prirebex.gamebox.ui.activity.ServerPayOrderActivity;
import com.prirebex.gamebox.ui.activity.WorkOrderActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The support centre lists the FAQ by category, opens a category's questions, copies the QQ id and starts a ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class SupportCentreTest {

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
    public void faqByCategoryContactAndNewTicket() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WorkOrderActivity centre = Screens.open(WorkOrderActivity.class, new Intent(app, WorkOrderActivity.class));
        List<String> texts = Screens.texts();
        // Once loaded, the screen shows a category name and the first question of the open
        // category together.
        assertTrue(texts.toString(), texts.contains("支付问题") && texts.contains("1.忘记密码怎么办？"));

        ((RecyclerView) centre.findViewById(R.id.rv_work_order_tab)).getChildAt(2).performClick();
        // Clicking the third tab row, index 2, reloads the question list; half a second of pump
        // lets the new questions show.
        Screens.pump(500);
        assertTrue(Screens.texts().contains("1.充值后没有到账？"));
        ((RecyclerView) centre.findViewById(R.id.rv_work_order_content)).getChildAt(0).performClick();
        // Opens the screen the first question row started, which shows that question's answer.
        Screens.next(centre);
        assertTrue(Screens.texts().toString(), Screens.texts().contains("请提交充值不到账工单并附上支付截图。"));

        centre.findViewById(R.id.tv_work_order_qq).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The contact tap puts the id on the clipboard as the first item of its primary clip.
        assertEquals("800012345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        centre.findViewById(R.id.tv_work_order_search).performClick();
        // Only the started intent is read; the search screen is not opened.
        assertEquals(ServerPayOrderActivity.class.getName(),
            shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchBeforeTheQuestionsArriveDoesNothing() throws Exception {
        // While held, the server does not answer, so the questions are still missing when search
        // is tapped.
        server.hold();
        WorkOrderActivity centre = Screens.open(WorkOrderActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), WorkOrderActivity.class));
        centre.findViewById(R.id.tv_work_order_search).performClick();
        assertNull(shadowOf(centre).getNextStartedActivity());
        // Releasing and pumping lets the held request finish before tearDown stops the server.
        server.release();
        Screens.pump(1500);
    }
}
