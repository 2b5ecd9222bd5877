package app.callback2;

import t4.BaseCallback;
import com.prirebex.gamebox.bean.ClassificationBean;

public interface ClassificationView extends BaseCallback {
    /**
     * Receives the game types and themes of the game hall.
     */
    void onClassificationLoaded(ClassificationBean data);
}
