package app.presenter;

import androidx.fragment.app.s_2;

import app.callback2.MyReportCallback;
import app.util.Checks;

/**
 * Holds the my report view, which is null-checked before it is stored.
 */
public final class MyReportPresenter extends s_2 {

    public MyReportCallback view;

    public MyReportPresenter(MyReportCallback myReportView) {
        super();
        Checks.checkNotNullParameter(myReportView, "myReportView");
        view = myReportView;
    }

}
