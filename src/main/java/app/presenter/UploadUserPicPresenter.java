package app.presenter;

import app.callback2.WarningCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a WarningCallback view, which is null-checked before it is stored.
 */
public final class UploadUserPicPresenter extends BasePresenter {

    public WarningCallback view;

    public UploadUserPicPresenter(WarningCallback uploadUserPicView) {
        super();
        Intrinsics.checkNotNullParameter(uploadUserPicView, "uploadUserPicView");
        view = uploadUserPicView;
    }

}
