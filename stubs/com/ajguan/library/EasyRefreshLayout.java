// Stand-in for EasyRefreshLayout (com.ajguan.library.EasyRefreshLayout): wraps one scrolling child;
// pulling it down from its top starts a refresh, scrolling it to its end asks for more.
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A pull in this stub only shifts the wrapped child with setTranslationY, and reaching the end
 * only fires onLoadMore. The library's layout also shows a refresh header while pulling and a
 * load-more footer, and this stub adds neither view.
 */
public class EasyRefreshLayout extends FrameLayout {

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }

    private final List<EasyEvent> events = new ArrayList<>();
    private final int touchSlop;
    private final float refreshDistance;
    private View content;
    private LoadModel loadMoreModel = LoadModel.COMMON_MODEL;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public void addEasyEvent(EasyEvent event) {
        events.add(event);
    }

    public void setLoadMoreModel(LoadModel model) {
        loadMoreModel = model;
    }

    public void refreshComplete() {
        refreshing = false;
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content != null) {
            return;
        }
        content = child;
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    checkLoadMore();
                }
            });
        } else {
            child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> checkLoadMore());
        }
    }

    private void checkLoadMore() {
        if (loadMoreModel == LoadModel.COMMON_MODEL && !loadingMore && !refreshing && content.canScrollVertically(-1)
                && !content.canScrollVertically(1)) {
            loadingMore = true;
            for (EasyEvent event : new ArrayList<>(events)) {
                event.onLoadMore();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && content != null
                && event.getY() - downY > touchSlop && !content.canScrollVertically(-1);
    }

    /** Follows the finger at half speed; let go past the refresh distance, the refresh starts. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (content == null || refreshing) {
            return false;
        }
        float offset = Math.min(Math.max(0, (event.getY() - downY) / 2), 2 * refreshDistance);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && offset >= refreshDistance) {
                    refreshing = true;
                    content.setTranslationY(refreshDistance);
                    for (EasyEvent e : new ArrayList<>(events)) {
                        e.onRefreshing();
                    }
                } else {
                    content.setTranslationY(0);
                }
                return true;
            default:
                return true;
        }
    }
}
