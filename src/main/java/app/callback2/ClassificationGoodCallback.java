/*
 * Reports classification data in two shapes, ClassificationGoodBean and ClassificationGoodBean2,
 * through separate methods, so an implementer must handle both signatures.
 */
package app.callback2;

import com.prirebex.gamebox.bean.ClassificationGoodBean;
import com.prirebex.gamebox.bean.ClassificationGoodBean2;
import t4.BaseCallback;

public interface ClassificationGoodCallback extends BaseCallback {
    void onClassificationGoodLoaded(ClassificationGoodBean data);
    void onClassificationGood2Loaded(ClassificationGoodBean2 data);

}
