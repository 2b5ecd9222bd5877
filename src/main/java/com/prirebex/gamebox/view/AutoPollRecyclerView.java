/*
 * Scrolls a RecyclerView continuously on its own. startPolling sets the started and running flags
 * and posts scrollTask; each run scrolls by one pixel on both axes and reposts itself 10 ms later
 * for as long as both flags stay true. The queued task holds the view only through a
 * WeakReference. The view's own touch handling is replaced so that touches are not consumed.
 */
package com.prirebex.gamebox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/** 基于RecyclerView实现轮询滚动的组件 */
public class AutoPollRecyclerView extends RecyclerView {

    public static final class AutoScrollTask implements Runnable {
        public final WeakReference<AutoPollRecyclerView> viewRef;

        @Override
        public final void run() {
            AutoPollRecyclerView view = viewRef.get();
            // Clearing either flag, or losing the view, ends the loop at the next tick, because
            // run then returns without reposting.
            if (view != null && view.running && view.started) {
                view.scrollBy(1, 1);
                view.postDelayed(view.scrollTask, 10L);
            }
        }

        public AutoScrollTask(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }
    }

    public AutoPollRecyclerView.AutoScrollTask scrollTask;
    public boolean started;
    public boolean running;

    public final void startPolling() {
        // The pending tick is removed before a new one is posted, so calling startPolling twice
        // does not start a second loop and double the speed.
        if (running) {
            running = false;
            removeCallbacks(this.scrollTask);
        }
        started = true;
        running = true;
        postDelayed(this.scrollTask, 10L);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        return false;
    }

    public AutoPollRecyclerView(Context context, AttributeSet attr) {
        super(context, attr);
        this.scrollTask = new AutoPollRecyclerView.AutoScrollTask(this);
    }

}
