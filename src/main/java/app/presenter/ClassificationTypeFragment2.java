/*
 * Keeps the ClassificationTypeCallback given at construction in a public, non-final field that
 * other code can read or replace later.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ClassificationTypeCallback;

public final class ClassificationTypeFragment2 extends s_2 {
    public ClassificationTypeCallback classificationTypeView;

    public ClassificationTypeFragment2(ClassificationTypeCallback classificationTypeView) {
        this.classificationTypeView = classificationTypeView;
    }
}
