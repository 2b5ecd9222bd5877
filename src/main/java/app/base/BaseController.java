package app.base;

/**
 * 基础控制器模版
 */
public abstract class BaseController extends BaseListener implements Lifecycle {

    /**
     * 事件处理开始阶段
     */
    @Override
    public void onStart() {
    }

    /**
     * 事件处理停止阶段
     */
    public void onStop() {
    }
}
