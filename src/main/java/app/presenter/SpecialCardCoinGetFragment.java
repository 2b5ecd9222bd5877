/*
 * Holds an IdentifierCallback in pageView, which ObjectResultErrorHandler reads to report an
 * identifier message or an error.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.IdentifierCallback;

public final class SpecialCardCoinGetFragment extends s_2 {

    public IdentifierCallback pageView;

    public SpecialCardCoinGetFragment(IdentifierCallback identifierCallback) {
        this.pageView = identifierCallback;
    }

}
