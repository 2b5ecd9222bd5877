/*
 * Keeps the ResultListener given at construction in the public pageView field.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ResultListener;

public final class AliPayFragment extends s_2 {

    public ResultListener pageView;

    public AliPayFragment(ResultListener aliPayView) {
        this.pageView = aliPayView;
    }

}
