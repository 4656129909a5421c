/*
 * Stand-in for SmartRefreshLayout 1.1's OnRefreshLoadMoreListener
 * (com.scwang.smartrefresh.layout.listener), written from this project's calls; the library is
 * served by no registry.
 */
package com.scwang.smartrefresh.layout.listener;

/**
 * Both callbacks in one listener, for setOnRefreshLoadMoreListener.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
