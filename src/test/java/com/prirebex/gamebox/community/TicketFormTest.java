/*
 * Walks from the support centre to the role-ban ticket form, fills and sends it, and checks the
 * ticket recorded in the ApiServer store, then checks how the form and a complaint form refuse
 * missing fields. Results for the game search and the picture picker are fed back by hand with
 * receiveResult, using the intent the form last started. Screens.start and Screens.stop wrap each
 * test, so the server, the API property and the login fields do not carry over.
 */
package com.prirebex.gamebox.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.SearchBean;
import com.prirebex.gamebox.server.ApiServer;
import com.prirebex.gamebox.ui.activity.ServerLoginRoleNoActivity;
import com.prirebex.gamebox.ui.activity.ServerReportServerActivity;
import com.prirebex.gamebox.ui.activity.WorkOrderActivity;
import com.prirebex.gamebox.ui.activity.WorkOrderSearchActivity;
import com.prirebex.gamebox.view.dialog.StringSelectDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A ticket form reached from the support centre sends its type, fields and picked picture; my tickets lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class TicketFormTest {

    private ApiServer server;
    /**
     * Taken at field time; it is the same Robolectric application the screens run in.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Screens.start();
    }

    @After
    public void tearDown() {
        Screens.stop(server);
    }

    /**
     * Clicks the sixth row of the top list, index 5, which starts a hub screen whose role-ban
     * entry starts the form; the cast gives access to setGameId.
     */
    private ServerLoginRoleNoActivity openBanForm() throws Exception {
        WorkOrderActivity centre = Screens.open(WorkOrderActivity.class, new Intent(app, WorkOrderActivity.class));
        ((RecyclerView) centre.findViewById(R.id.rv_work_order_top)).getChildAt(5).performClick();
        Activity hub = Screens.next(centre);
        hub.findViewById(R.id.tv_server_login_role_no).performClick();
        return (ServerLoginRoleNoActivity) Screens.next(hub);
    }

    /**
     * Sets the text straight on the EditText, with no key events.
     */
    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void formWithPictureShowsInMyTickets() throws Exception {
        ServerLoginRoleNoActivity form = openBanForm();
        form.findViewById(R.id.tv_server_login_role_no_game).performClick();
        SearchBean game = new SearchBean();
        game.setId("101");
        game.setGamename("Star Sword");
        // The game row starts a search screen; instead of opening it, the test returns a
        // SearchBean with id 101 as its result under the bean extra.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
            new Intent().putExtra("bean", game));
        type(form, R.id.et_server_login_role_no_server, "S3");
        type(form, R.id.et_server_login_role_no_role, "Ace");
        type(form, R.id.et_server_login_role_no_role_id, "9001");
        form.findViewById(R.id.tv_server_login_role_no_no_type).performClick();
        Screens.pump(300);
        // Confirming the type dialog as it opens selects the type that the ticket later stores as
        // stop_type 设备被封禁.
        Screens.find(form.getWindow().getDecorView(), StringSelectDialog.class)
            .findViewById(R.id.tv_dialog_string_select_confirm).performClick();
        // The permissions and mounted storage let the picture button start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        form.findViewById(R.id.iv_server_login_role_no_lab).performClick();
        Screens.pump(300);
        ArrayList<String> shots = new ArrayList<>();
        // Two three-byte files in the cache directory stand as picked pictures; their paths go
        // back as the select_result list.
        for (String name : new String[] {"ban1.png", "ban2.png"}) {
            File shot = new File(app.getCacheDir(), name);
            Files.write(shot.toPath(), new byte[] {1, 2, 3});
            shots.add(shot.getPath());
        }
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
            new Intent().putStringArrayListExtra("select_result", shots));
        Screens.pump(300);
        RecyclerView grid = form.findViewById(R.id.rv_server_login_role_no_select_pic);
        // Deleting the first picture in the grid leaves only ban2.png, which is why files below
        // holds a single name.
        grid.getChildAt(0).findViewById(R.id.iv_item_pic_del).performClick();
        form.findViewById(R.id.tv_server_login_role_no_commit).performClick();
        Screens.pump(1500);
        // The form closes itself once the ticket is accepted.
        assertTrue(form.isFinishing());

        // workOrders holds tickets in the order they arrive; with one ticket posted, index 0 is
        // this one.
        JsonObject order = server.store.workOrders.get(0).getAsJsonObject();
        assertEquals("10", order.get("type_id").getAsString());
        assertEquals("设备被封禁", order.get("stop_type").getAsString());
        assertEquals("[\"ban2.png\"]", order.get("files").toString());
        // My tickets is opened fresh and must list the ticket under its type label.
        Screens.open(WorkOrderSearchActivity.class, new Intent(app, WorkOrderSearchActivity.class));
        assertTrue(Screens.texts().toString(), Screens.texts().contains("工单类型：角色被封号/禁言"));
    }

    @Test
    public void missingGameRoleOrComplaintIsRefusedBeforeAnyRequest() throws Exception {
        ServerLoginRoleNoActivity form = openBanForm();
        // With nothing filled in, the game check refuses first.
        form.findViewById(R.id.tv_server_login_role_no_commit).performClick();
        assertEquals("请选择游戏", ShadowToast.getTextOfLatestToast());
        // setGameId skips the search screen; with a server typed but no role, the role check
        // refuses next.
        form.setGameId("101");
        type(form, R.id.et_server_login_role_no_server, "S3");
        form.findViewById(R.id.tv_server_login_role_no_commit).performClick();
        assertEquals("角色不能为空", ShadowToast.getTextOfLatestToast());

        Activity report = Screens.open(ServerReportServerActivity.class, new Intent(app, ServerReportServerActivity.class));
        // Two spaces count as no nickname and are refused.
        type(report, R.id.et_server_report_server, "  ");
        report.findViewById(R.id.tv_server_report_server_commit).performClick();
        assertEquals("请输入您要投诉的客服昵称", ShadowToast.getTextOfLatestToast());
        // The pump gives any request from the three refused taps time to reach the server, which
        // still holds no ticket.
        Screens.pump(500);
        assertEquals(0, server.store.workOrders.size());
    }
}
