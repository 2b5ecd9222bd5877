/*
 * Holds the ClassificationView that ClassificationCallBack reads on each response to show loaded
 * classifications or an error.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ClassificationView;

public final class ClassificationFragment2 extends s_2 {
    public ClassificationView classificationView;

    public ClassificationFragment2(ClassificationView classificationView) {
        this.classificationView = classificationView;
    }
}
