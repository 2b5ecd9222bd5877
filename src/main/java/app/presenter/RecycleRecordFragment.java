/*
 * Holds the RecycleRecordCallback passed to the constructor in the public pageView field and
 * defines no behaviour of its own.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.RecycleRecordCallback;

public final class RecycleRecordFragment extends s_2 {

    public RecycleRecordCallback pageView;

    public RecycleRecordFragment(RecycleRecordCallback recycleRecordView) {
        this.pageView = recycleRecordView;
    }

}
