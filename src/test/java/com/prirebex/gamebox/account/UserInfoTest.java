/*
 * Opens the profile screen from the 我的 header of a logged-in user, edits it, and checks each
 * change in the server's user 1 record, in AppApplication.currentUser and on screen. The avatar
 * test grants storage and camera permissions and mounts external storage before the profile opens,
 * then answers the picker's request by hand with a temp file as the chosen picture.
 */
package com.prirebex.gamebox.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.server.ApiStore;
import com.qiang.imagespickers.ImageSelector;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** The profile from the 我的 header: nickname, sex and birthday read back from account_info; a picked avatar is uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class UserInfoTest extends AccountScreens {

    /**
     * Taps the seeded user's header name Ace and returns the screen that tap started.
     */
    private Activity profile() throws Exception {
        loggedIn();
        Activity main = myTab();
        tap("Ace");
        return next(main);
    }

    @Test
    public void nicknameSexAndBirthdayReadBack() throws Exception {
        profile();
        // The seeded birthday shows before any edit.
        assertTrue(texts().toString(), texts().contains("1995-05-20"));
        tap("昵称");
        type(R.id.et_nickname_modify, "Nova");
        tap("确定");
        tap("性别");
        // Wheel index 2 is stored by the server as sex "2" and shown on screen as 女.
        spin(R.id.wp_dialog_sex, 2);
        click(R.id.tv_dialog_select_sex_confirm);
        tap("生日");
        // The date dialog is confirmed with the date it opens on, so the expected birthday is read
        // back from the server below instead of being fixed in the test.
        click(R.id.tv_dialog_select_date_comfirm);
        pump(2000);

        assertEquals("Nova", ApiStore.str(server.store.user("1"), "nicename"));
        assertEquals("2", ApiStore.str(server.store.user("1"), "sex"));
        assertEquals("Nova", AppApplication.currentUser.getNicename());
        String birthday = ApiStore.str(server.store.user("1"), "birthday");
        assertTrue(texts().toString(), texts().containsAll(java.util.Arrays.asList("Nova", "女", birthday)));
    }

    @Test
    public void aPickedAvatarIsUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity profile = profile();
        // Clearing the picker's config means the config checked below can only be the one this
        // profile flow set.
        ImageSelector.setImageConfig(null);
        tap("图片"); // the profile's row
        tap("图片"); // the picture choice of the popup: the picker opens
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        while (picker.requestCode < 0) { // screens started without a result come first
            picker = shadowOf(profile).getNextStartedActivityForResult();
        }
        assertFalse("the avatar picker takes one picture", ImageSelector.getImageConfig().mutiSelect);
        File picture = File.createTempFile("face", ".png");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        // The picker result carries the chosen paths as the select_result string list; here it
        // holds one path.
        Intent result = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picture.getPath())));
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, result);
        pump(2000);

        String avatar = ApiStore.str(server.store.user("1"), "avatar");
        // The stored avatar ends with the temp file's name, so the upload carried that file, and
        // the app's current user takes the same value.
        assertTrue(avatar, avatar.endsWith(picture.getName()));
        assertEquals(avatar, AppApplication.currentUser.getAvatar());
    }
}
