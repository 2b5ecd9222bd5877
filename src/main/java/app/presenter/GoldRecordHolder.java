/*
 * Holds the GoldRecordCallback that GoldRecordCallBack reports to; the constructor rejects a null
 * view, and the class sends no requests.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.GoldRecordCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GoldRecordHolder extends s_2 {

    public GoldRecordCallback view;

    public GoldRecordHolder(GoldRecordCallback goldRecordView) {
        Intrinsics.checkNotNullParameter(goldRecordView, "goldRecordView");
        this.view = goldRecordView;
    }
}
