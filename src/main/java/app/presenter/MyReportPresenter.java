/*
 * Holds the non-null view read by MyReportCallBack when replies arrive. It declares no request
 * methods.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.MyReportCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MyReportPresenter extends s_2 {

    public MyReportCallback view;

    public MyReportPresenter(MyReportCallback myReportView) {
        super();
        Intrinsics.checkNotNullParameter(myReportView, "myReportView");
        view = myReportView;
    }

}
