package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.HintCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the non-null view that ModifySexCallBack reports to. It declares no request methods.
 */
public final class ModifySexPresenter extends s_2 {

    public HintCallback view;

    public ModifySexPresenter(HintCallback modifySexView) {
        super();
        Intrinsics.checkNotNullParameter(modifySexView, "modifySexView");
        view = modifySexView;
    }

}
