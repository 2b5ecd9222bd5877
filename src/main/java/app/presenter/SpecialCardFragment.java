package app.presenter;

import app.callback2.SpecialCardListCallback;

/**
 * Holds the special card list view passed to the constructor.
 */
public final class SpecialCardFragment extends BasePresenter {
    public SpecialCardListCallback specialCardView;

    public SpecialCardFragment(SpecialCardListCallback specialCardListView) {
        this.specialCardView = specialCardListView;
    }

}
