/*
 * Holds a SpecialCardListCallback view in a public field that callers can read and reassign.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.SpecialCardListCallback;

public final class SpecialCardFragment extends s_2 {
    public SpecialCardListCallback specialCardView;

    public SpecialCardFragment(SpecialCardListCallback specialCardListView) {
        this.specialCardView = specialCardListView;
    }

}
