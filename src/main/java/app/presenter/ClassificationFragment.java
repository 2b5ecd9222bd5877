/*
 * Holds the ClassificationView that ClassificationCallback reports results to.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ClassificationView;

public final class ClassificationFragment extends s_2 {
    public ClassificationView view;

    public ClassificationFragment(ClassificationView classificationView) {
        this.view = classificationView;
    }
}
