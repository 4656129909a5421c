/*
 * Shows one tab of a counselor's consultation orders for a single hospital as a paged,
 * pull-to-refresh list. The tab index (0 to 2) and the hospital id come from the arguments set by
 * newInstance. initViews wires the list, adapter and refresh listeners, then starts an automatic
 * refresh. Refresh resets pageIndex to 1 and load-more increments it, and both call loadData. The
 * loadData observer replaces or extends orderList, which is the list handed to the adapter, then
 * posts a StatisticsEvent with the tab's count.
 */
package app.counselor.fragment;

import android.databinding.ObservableBoolean;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.binding.StatisticsEvent;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.counselor.OrderManageBean;
import com.prilavan.doctor.module.chat.activity.ChatHistoryActivity;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;
import com.prilavan.doctor.service.counselor.params.OrderManageParams;
import com.prilavan.doctor.utils.ToastCustom;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.base.BaseBindingFragment;
import app.databinding.CounselorListBindingBase;
import app.ui.adapter.OrderManageAdapter;
import lib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc ：咨询订单管理
 */
public class OrderManageFragment extends BaseBindingFragment<CounselorListBindingBase> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * 当前页面
     * 0 进行中
     * 1 待填单
     * 2 历史
     */
    public int pageType;

    /**
     * 哪家医院
     */
    public int hospitalId;

    /**
     * Toggled by onFilterClick. While it is true the request's filter argument is 0, otherwise 1.
     * It is observable so the bound layout can follow it.
     */
    public ObservableBoolean filterOpen = new ObservableBoolean(false);
    public OrderManageAdapter adapter;
    /**
     * Indexed by pageType in initViews, so pageType must be 0, 1 or 2.
     */
    public String[] emptyMessages = {"暂无进行中的咨询", "暂无待填单的咨询", "暂无历史咨询"};

    /**
     * One-based page number sent with each request. onRefresh resets it, onLoadMore increments it,
     * and the success callback reads it to choose between replacing and appending.
     */
    public int pageIndex = 1;
    /**
     * The list given to the adapter. It is cleared on page 1 and appended to otherwise, and the
     * click handlers index into it with adapter positions.
     */
    public List<OrderManageBean> orderList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_manage;
    }

    @Override
    public void initViews() {

        // Exposes this fragment to the layout so bound views can reach filterOpen and
        // onFilterClick.
        binding.setViewModel(this);
        // Without arguments both values fall back to 0, meaning the first tab and hospital id 0.
        pageType = getArguments() != null ? getArguments().getInt("KEY_INDEX") : 0;
        hospitalId = getArguments() != null ? getArguments().getInt("KEY_HOSPITAL_ID") : 0;

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts a 15 dp gap above every item, converted to pixels for the screen density;
                // at density 3 that is 45 px.
                outRect.top = DensityUtil.dp2px(view.getContext(), 15.0F);
            }
        });
        adapter = new OrderManageAdapter(orderList);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.emptyLayout.setTvEmpty(emptyMessages[pageType]);
        adapter.setOnOrderItemListener(new OrderManageAdapter.OnOrderItemListener() {
            @Override
            public void onOrderClick(int position) {
                // Only orders with status 0 react to a tap, and they show a toast. Other statuses
                // do nothing here.
                if (orderList.get(position).getStatus() == 0) {
                    ToastCustom.showCustomToast("进行中的订单无法查看！");
                }
            }

            @Override
            public void onChatClick(int position) {
                OrderManageBean order = orderList.get(position);
                // Copies the order's chat record id, order id and user name into a contact bean,
                // so the chat history screen can open that conversation.
                ContactListBean bean = new ContactListBean();
                bean.setWebchatUserRecordId(order.getWebchatUserRecordId());
                bean.setOrderId(order.getOrderId());
                bean.setWechatBindName(order.getUserName());

                ChatHistoryActivity.start(getActivity(), bean);
            }
        });

        // Starts the first load through the refresh layout, which in turn calls onRefresh(...) with
        // pageIndex reset to 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {

    }

    /**
     * Requests one page of 20 for this hospital and tab, with the filter flag. Every callback
     * stops the refresh and load-more indicators.
     */
    private void loadData() {
        CounselorServiceImpl.queryManageList(
                new OrderManageParams(hospitalId, pageType, filterOpen.get() ? 0 : 1, pageIndex, 20),
                new ListObserver<OrderManageBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onFailed(BaseListHandler<OrderManageBean> response) {
                        super.onFailed(response);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        // On a server-reported failure the placeholder is shown over whatever
                        // orderList still holds, and a count of "0" is reported for the tab.
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        // Tab 0 posts OrderWord, tab 1 posts OrderWaite, and any other value posts
                        // OrderHistory.
                        if (getPageType(OrderManageFragment.this) == 0){
                            EventBus.getDefault().post(new StatisticsEvent(StatisticsEvent.PagerFlag.OrderWord, "0"));
                        }else if (getPageType(OrderManageFragment.this) == 1){
                            EventBus.getDefault().post(new StatisticsEvent(StatisticsEvent.PagerFlag.OrderWaite, "0"));
                        }else {
                            EventBus.getDefault().post(new StatisticsEvent(StatisticsEvent.PagerFlag.OrderHistory, "0"));
                        }
                    }

                    @Override
                    public void onSucceed(BaseListHandler<OrderManageBean> response) {
                        List<OrderManageBean> dataList = response.getDataList();
                        // A short page ends paging. For 45 orders the pages arrive as 20, 20 and
                        // 5, and because the third has 5 < 20, load-more is marked exhausted. With
                        // exactly 40, one more request returning 0 is needed first.
                        if (dataList.size() == 0 || dataList.size() < 20) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            binding.refreshLayout.finishRefresh();
                        }

                        // Page 1 means a refresh, so the old results are dropped before the new
                        // ones are added.
                        if (getPageIndex(OrderManageFragment.this) == 1) {
                            getOrderList(OrderManageFragment.this).clear();
                        }
                        getOrderList(OrderManageFragment.this).addAll(dataList);
                        // The empty placeholder and the title are shown in opposite states, driven
                        // by the accumulated list rather than by this page alone.
                        binding.emptyLayout.setVisibility(getOrderList(OrderManageFragment.this).size() == 0 ? View.VISIBLE : View.GONE);
                        binding.titleText.setVisibility(getOrderList(OrderManageFragment.this).size() == 0 ? View.GONE : View.VISIBLE);
                        getAdapter(OrderManageFragment.this).notifyDataSetChanged();

                        if (getPageType(OrderManageFragment.this) == 0){
                            // Posts the count from the response under the flag for this tab, using
                            // the same tab mapping as the failure path.
                            EventBus.getDefault().post(new StatisticsEvent(StatisticsEvent.PagerFlag.OrderWord, response.getCount()));
                        }else if (getPageType(OrderManageFragment.this) == 1){
                            EventBus.getDefault().post(new StatisticsEvent(StatisticsEvent.PagerFlag.OrderWaite, response.getCount()));
                        }else {
                            EventBus.getDefault().post(new StatisticsEvent(StatisticsEvent.PagerFlag.OrderHistory, response.getCount()));
                        }
                    }
                });
    }

    /**
     * Stores the tab index and hospital id under the keys that initViews reads back.
     */
    public static OrderManageFragment newInstance(int index, int id) {
        OrderManageFragment fragment = new OrderManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_INDEX", index);
        bundle.putInt("KEY_HOSPITAL_ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the call so that loadData requests the following page.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success callback clear orderList instead of appending.
        pageIndex = 1;
        loadData();
    }

    public void onFilterClick(View v) {
        // Flips the filter and reloads from page 1; autoRefresh leads to onRefresh.
        filterOpen.set(!filterOpen.get());
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Static accessors that the observer callbacks in loadData use to read this fragment's state.
     */
    public static int getPageIndex(OrderManageFragment fragment) {
        return fragment.pageIndex;
    }

    public static List<OrderManageBean> getOrderList(OrderManageFragment fragment) {
        return fragment.orderList;
    }

    public static OrderManageAdapter getAdapter(OrderManageFragment fragment) {
        return fragment.adapter;
    }

    public static int getPageType(OrderManageFragment fragment) {
        return fragment.pageType;
    }
}
