/*
 * Opens the invite screen against the ApiServer that Screens starts with user 1 logged in, then
 * checks the totals, the two lists it links to and the share dialog. Screens.start runs before the
 * test and Screens.stop after it, which also clears the static login fields.
 */
package com.prirebex.gamebox.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.server.ApiServer;
import com.prirebex.gamebox.ui.activity.InviteActivity;
import com.prirebex.gamebox.view.dialog.ShareBottomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The invite screen counts the seeded invited users and income, lists them, and shares the invite link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class InviteTest {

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
    public void summaryListsAndShare() throws Exception {
        InviteActivity invite = Screens.open(InviteActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class));
        // The invited count and the income come from the server's seeded data for user 1; the
        // income shows with two decimals.
        assertEquals("2", ((TextView) invite.findViewById(R.id.tv_invite_number)).getText().toString());
        assertEquals("3.60", ((TextView) invite.findViewById(R.id.tv_invite_money)).getText().toString());

        invite.findViewById(R.id.tv_invite_person).performClick();
        Activity persons = Screens.next(invite);
        assertTrue(Screens.texts().toString(), Screens.texts().contains("Cora"));
        persons.finish();
        invite.findViewById(R.id.tv_invite_detail).performClick();
        Screens.next(invite);
        assertTrue(Screens.texts().toString(), Screens.texts().contains("0.60平台币"));

        invite.findViewById(R.id.tv_invite_invite).performClick();
        // The pump lets the share dialog build; find walks the decor view depth-first and returns
        // the first ShareBottomDialog it meets.
        Screens.pump(1000);
        ShareBottomDialog share = Screens.find(invite.getWindow().getDecorView(), ShareBottomDialog.class);
        // The share url ends with uid=1, the logged-in user's id.
        assertEquals("https://www.gamebox.example/cdcloudv2/welcome/index?uid=1", share.getShareBean().getUrl());
        assertEquals("Invite friends, earn coins", share.getShareBean().getTitle());
    }
}
