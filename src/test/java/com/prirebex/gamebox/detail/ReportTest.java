/*
 * Tests the price report form opened from both detail pages, against the per-test server with
 * player1 logged in. Each test opens the form, mounts external storage, grants the storage and
 * camera permissions, clicks the add-picture view, and answers the image picker with a temp PNG
 * path through receiveResult. The first test sends the report, then opens the report list from the
 * title bar's right button and finds the report listed for Star Sword. The second test checks that
 * the form names game 105 and that removing the picked picture brings back the add view.
 */
package com.prirebex.gamebox.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;
import com.qiang.imagespickers.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A price report sent from a game's detail page names that game, and shows in 我的举报. */
public class ReportTest extends ServerTest {

    @Test
    public void aReportReachesTheServerForItsGameAndIsListed() throws Exception {
        Activity detail = Robolectric.buildActivity(GameDetailActivity.class, new Intent().putExtra("gid", "101")).setup().get();
        Screens.pump(2000);
        detail.findViewById(R.id.ll_game_detail_report_game).performClick();
        // follow builds the form from the intent the detail page started, so the form carries the
        // game that page was showing.
        Activity report = Screens.follow(detail);
        ((EditText) report.findViewById(R.id.et_report_game_plate)).setText("OtherBox");
        ((EditText) report.findViewById(R.id.et_report_game_dis)).setText("0.08");
        ((EditText) report.findViewById(R.id.et_report_game_con)).setText("0.2");
        ((EditText) report.findViewById(R.id.et_report_game_tel)).setText("13800000001");
        // Mounted storage and granted permissions let the picture click go straight to the picker
        // without prompting.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(report.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        report.findViewById(R.id.iv_report_game_lab).performClick();
        Screens.pump(500);
        // A real temp file gives the form a picture path that exists.
        File picture = File.createTempFile("proof", ".png");
        // The picker's result is read from select_result, here a list holding one path.
        Intent picked = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture.getPath())));
        // Activities started for a result are taken one by one until the picker's intent is found,
        // and the loop stops at null when none are left.
        ShadowActivity.IntentForResult picker = shadowOf(report).getNextStartedActivityForResult();
        while (picker != null && !picker.intent.getComponent().getClassName().equals(ImageSelectorActivity.class.getName())) {
            picker = shadowOf(report).getNextStartedActivityForResult();
        }
        // If no picker was started, the latest toast becomes the failure message.
        assertNotNull(ShadowToast.getTextOfLatestToast(), picker);
        // Delivering RESULT_OK with the picked intent drives the form's result handling just as
        // the picker would.
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        Screens.pump(500);
        Screens.tap("举报");
        // A finishing form means the report was accepted, and otherwise the latest toast explains
        // why.
        assertTrue(ShadowToast.getTextOfLatestToast(), report.isFinishing());

        // The right title-bar view opens the report list, which follow then builds and loads.
        report.findViewById(R.id.tv_right).performClick();
        Screens.follow(report);
        // The list entry must show the game's name and the platform after the 举报平台： prefix.
        assertTrue(Screens.texts().toString(), Screens.texts().contains("Star Sword") && Screens.texts().contains("举报平台：OtherBox"));
    }

    @Test
    public void theEmulatorDetailReportNamesItsGameAndAPickedPictureCanBeRemoved() throws Exception {
        Activity detail = Robolectric.buildActivity(GameDetailYYActivity.class, new Intent().putExtra("gid", "105")).setup().get();
        Screens.pump(2000);
        detail.findViewById(R.id.ll_game_detail_report_game).performClick();
        Activity report = Screens.follow(detail);
        // The form's game label is filled from the detail page of game 105.
        assertEquals("Retro Fighter", ((TextView) report.findViewById(R.id.tv_report_game_game)).getText().toString());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(report.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        report.findViewById(R.id.iv_report_game_lab).performClick();
        Screens.pump(500);
        ShadowActivity.IntentForResult picker = shadowOf(report).getNextStartedActivityForResult();
        // Started-for-result intents are taken one by one until the one for the image picker is
        // reached.
        while (!picker.intent.getComponent().getClassName().equals(ImageSelectorActivity.class.getName())) {
            picker = shadowOf(report).getNextStartedActivityForResult();
        }
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
            new ArrayList<>(Arrays.asList(File.createTempFile("proof", ".png").getPath()))));
        Screens.pump(500);
        report.findViewById(R.id.iv_item_pic_del).performClick(); // the picture's ✕
        Screens.pump(500);
        // The add-picture view shows again once the only picked picture has been removed.
        assertEquals(View.VISIBLE, report.findViewById(R.id.iv_report_game_lab).getVisibility());
    }
}
