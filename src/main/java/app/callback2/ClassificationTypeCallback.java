/*
 * Receives one ClassificationTypeBean through a single method on a BaseCallback subtype.
 */
package app.callback2;

import com.prirebex.gamebox.bean.ClassificationTypeBean;
import t4.BaseCallback;

public interface ClassificationTypeCallback extends BaseCallback {
    void onClassificationTypeLoaded(ClassificationTypeBean data);
}
