package app.base;

/**
 * 基础事件监听抽象类
 */
public abstract class BaseListener implements EventHandler {
    /**
     * 事件处理
     */
    @Override
    public void onEvent() {
    }
}
