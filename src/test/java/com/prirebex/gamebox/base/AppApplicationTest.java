/*
 * Calls AppApplication.onCreate again on the Robolectric application, once with a saved user_info
 * entry in the shared_data preferences and once with them cleared, and checks the three static
 * login fields it sets.
 */
package com.prirebex.gamebox.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application restores the saved login from the "user_info" preference. */
@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    private AppApplication app;

    @Before
    public void setUp() {
        app = (AppApplication) RuntimeEnvironment.getApplication();
        // The login fields are static and outlive each test, so they are reset before onCreate
        // runs; a user restored in one test would otherwise still show in the next.
        AppApplication.currentUser = null;
        AppApplication.userId = "";
        AppApplication.username = "";
    }

    @Test
    public void onCreateRestoresTheStoredUser() {
        // commit writes at once, so the entry is there when onCreate reads it.
        app.getSharedPreferences("shared_data", Context.MODE_PRIVATE).edit()
            .putString("user_info", "{\"id\":\"42\",\"username\":\"player1\",\"nicename\":\"Ace\"}")
            .commit();

        app.onCreate();

        // One JSON entry feeds all three fields: id 42 goes to both currentUser and userId,
        // username player1 to username.
        assertEquals("42", AppApplication.currentUser.getId());
        assertEquals("Ace", AppApplication.getCurrentUser().getNicename());
        assertEquals("42", AppApplication.userId);
        assertEquals("player1", AppApplication.username);
    }

    @Test
    public void nothingStoredLeavesTheUserEmpty() {
        app.getSharedPreferences("shared_data", Context.MODE_PRIVATE).edit().clear().commit();

        app.onCreate();

        assertNull(AppApplication.currentUser);
        assertEquals("", AppApplication.userId);
        assertEquals("", AppApplication.username);
    }
}
