package app.presenter;

import app.callback2.GoldRecordCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GoldRecordHolder extends BasePresenter {

    /**
     * Read by GoldRecordCallBack on each reply; checked for null on construction.
     */
    public GoldRecordCallback view;

    public GoldRecordHolder(GoldRecordCallback goldRecordView) {
        Intrinsics.checkNotNullParameter(goldRecordView, "goldRecordView");
        this.view = goldRecordView;
    }
}
