/*
 * Keeps the MyFlOfficialCallback given at construction in a public, non-final field for later
 * reads or replacement.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.MyFlOfficialCallback;

public final class MyFlOfficialFragment extends s_2 {
    public MyFlOfficialCallback myFlOfficialView;

    public MyFlOfficialFragment(MyFlOfficialCallback myFlOfficialView) {
        this.myFlOfficialView = myFlOfficialView;
    }
}
