package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.SearchVoucherGameListCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a SearchVoucherGameListCallback in a public field. The constructor refuses a null view,
 * and this class declares no request methods.
 */
public final class SearchVoucherGamePresenter extends s_2 {

    public SearchVoucherGameListCallback view;

    public SearchVoucherGamePresenter(SearchVoucherGameListCallback searchVoucherGameView) {
        super();
        Intrinsics.checkNotNullParameter(searchVoucherGameView, "searchVoucherGameView");
        view = searchVoucherGameView;
    }

}
