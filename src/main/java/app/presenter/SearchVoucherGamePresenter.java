package app.presenter;

import app.callback2.SearchVoucherGameListCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the search voucher game view. The constructor null-checks it before storing it.
 */
public final class SearchVoucherGamePresenter extends BasePresenter {

    public SearchVoucherGameListCallback view;

    public SearchVoucherGamePresenter(SearchVoucherGameListCallback searchVoucherGameView) {
        super();
        Intrinsics.checkNotNullParameter(searchVoucherGameView, "searchVoucherGameView");
        view = searchVoucherGameView;
    }

}
