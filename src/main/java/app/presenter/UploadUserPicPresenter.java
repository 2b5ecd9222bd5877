package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.WarningCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the non-null WarningCallback given to the constructor. It declares no request methods.
 */
public final class UploadUserPicPresenter extends s_2 {

    public WarningCallback view;

    public UploadUserPicPresenter(WarningCallback uploadUserPicView) {
        super();
        Intrinsics.checkNotNullParameter(uploadUserPicView, "uploadUserPicView");
        view = uploadUserPicView;
    }

}
