/*
 * Stand-in for SmartRefreshLayout 1.1's OnLoadMoreListener (com.scwang.smartrefresh.layout.listener),
 * written from this project's calls; the library is served by no registry.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called by the layout when a load of the next page starts (a pull up at the end of the content).
 */
public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
