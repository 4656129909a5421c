/*
 * Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
 * registry serves. Own code written from this project's calls, not from the library: a layout that
 * holds one content view (a list or a scroll view), starts a refresh on autoRefresh() or on a pull
 * down at the top, and a load of the next page on a pull up at the end.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The gesture is read from each touch sequence that passes through the layout (the content still
 * gets it and scrolls): on the up event, a drag down of more than the pull distance while the
 * content can not scroll further up starts a refresh; a drag up while the content can not scroll
 * further down starts a load, when load-more is on, a listener is set and the last page has not
 * been reached. With auto load-more (the default) a drag up past the touch slop is enough at the
 * end; without it the drag must also exceed the pull distance.
 * <p>
 * A refresh or a load runs until finishRefresh() / finishLoadMore() end it; meanwhile a bar at the
 * top (refresh) or at the bottom (load) shows it. A new request is not held back by one still
 * running, since the callers restart from page 1 on refresh and do not always end both.
 * finishLoadMoreWithNoMoreData() marks the last page; a refresh or resetNoMoreData() clears it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    /**
     * The library's auto load-more starts a load once the list is scrolled to its end, with no
     * pull; here it only lowers the drag up needed at the end to the touch slop.
     */
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private final float pullDistance;
    private final float touchSlop;
    private final float barHeight;
    private final Paint barPaint = new Paint();

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        pullDistance = 60 * density;
        barHeight = 3 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barPaint.setColor(0xFF2196F3);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /**
     * Starts a refresh at once: the refresh listener is called before this returns. Nothing
     * happens, and false is returned, while refresh is switched off or no listener is set.
     */
    @Override
    public boolean autoRefresh() {
        // With no refresh listener the library still shows a refresh and ends it by itself after a
        // few seconds; this stub does nothing and returns false.
        if (!enableRefresh || refreshListener == null) {
            return false;
        }
        refreshing = true;
        noMoreData = false;
        invalidate();
        // The library calls onRefresh only after its header has animated into place; here it runs
        // at once.
        refreshListener.onRefresh(this);
        return true;
    }

    private void loadMore() {
        if (!enableLoadMore || loadMoreListener == null || noMoreData) {
            return;
        }
        loading = true;
        invalidate();
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        invalidate();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        invalidate();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (dy > pullDistance && !canScroll(this, -1)) {
                autoRefresh();
            } else if (-dy > (enableAutoLoadMore ? touchSlop : pullDistance) && !canScroll(this, 1)) {
                loadMore();
            }
        }
        // The whole sequence is kept, also where the content takes no touch.
        return true;
    }

    /** A list or scroll view answers for itself; the rows inside it are not asked. */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup && !(view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (refreshing) {
            // The library shows header and footer views that push the content aside; here the
            // content stays put under a painted bar.
            canvas.drawRect(0, 0, getWidth(), barHeight, barPaint);
        }
        if (loading) {
            canvas.drawRect(0, getHeight() - barHeight, getWidth(), getHeight(), barPaint);
        }
    }
}
