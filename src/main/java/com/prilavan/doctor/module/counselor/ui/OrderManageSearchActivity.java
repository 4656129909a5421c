/*
 * Searches consultation orders within one hospital and one tab. It pages the results into a list,
 * and each list entry can open a chat history. Every text change or IME search action calls
 * search, which resets to page 1 and starts queryOrders. Load-more moves pageNo forward and calls
 * queryOrders again, which appends the next page of 20. Each request remembers its keyword, and a
 * response is dropped if the keyword has changed since. That way only the latest search's results
 * fill the shared results list that the adapter shows.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.counselor.OrderManageBean;
import com.prilavan.doctor.module.chat.activity.ChatHistoryActivity;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;
import com.prilavan.doctor.service.counselor.params.OrderManageParams;
import com.prilavan.doctor.utils.KeyBoardUtil;
import com.prilavan.doctor.utils.ToastSearchCustom;
import com.prilavan.doctor.utils.ToastUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.databinding.OrderManageSearchBinding;
import app.ui.adapter.OrderManageAdapter;
import lib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询管理内部搜索界面
 */
public class OrderManageSearchActivity extends BaseActivity<OrderManageSearchBinding> implements OnLoadMoreListener {
    /**
     * Starts as an empty string, so search can trim it before any input arrives. queryOrders and
     * search read it when they run.
     */
    public ObservableField<String> keyword = new ObservableField<>("");
    // 当前请求第几页
    public int pageNo = 1;
    /**
     * Tab index supplied by the caller through start; it is sent as the list type in every query.
     */
    public int flag;
    public int hospitalId;
    public OrderManageAdapter adapter;
    /**
     * Same list instance handed to the adapter. It is changed in place and then followed by
     * notifyDataSetChanged.
     */
    public List<OrderManageBean> results = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Hides the keyboard before finishing, so it does not stay on top of the previous screen.
        KeyBoardUtil.closeKeyboard(OrderManageSearchActivity.this);
        finish();
    }

    /**
     * 响应点击事件
     */

    public void toCancel(View view) {

        // Tapping the search field makes it focusable and opens the keyboard. Cancel drops focus,
        // hides the keyboard and closes the screen.
        switch (view.getId()) {
            case R.id.et_search:
                binding.searchInput.setFocusable(true);
                binding.searchInput.setFocusableInTouchMode(true);
                binding.searchInput.requestFocus();
                binding.searchInput.findFocus();
                KeyBoardUtil.openKeyboard(OrderManageSearchActivity.this, binding.searchInput);
                break;
            case R.id.tv_cancel:
                binding.searchInput.setFocusable(false);
                KeyBoardUtil.closeKeyboard(OrderManageSearchActivity.this);
                finish();


                break;
            default:

                break;
        }
    }


    /**
     * The extra keys "flag" and "KEY_HOSPITAL_ID" must match the ones initView reads.
     */
    public static void start(Context context, int hospitalId, int flag) {
        Intent intent = new Intent(context, OrderManageSearchActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("KEY_HOSPITAL_ID", hospitalId);
        context.startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number goes up before the query, so clearResultsIfFirstPage leaves the list
        // alone and the new page is added to it.
        pageNo++;
        queryOrders();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order_manage;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.setActivity(this);
        binding.emptyLayout.setIvEmpty(R.drawable.icon_search_empty);
        binding.emptyLayout.setTvEmpty("未找到相关订单");

        // The search key hides the keyboard and searches. Returning true consumes the action; any
        // other action falls through to default handling.
        binding.searchInput.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.closeKeyboard(this);
                search();
                return true;
            }
            return false;
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a search, so typing can send several requests in a row. The
                // keyword check in queryOrders keeps only the one that matches the current text.
                search();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Pull-to-refresh is turned off, so paging only goes forward through load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 每个 item 顶部留出 15dp 间距
                outRect.top = DensityUtil.dp2px(view.getContext(), 15F);
            }
        });

        // Both extras default to 0 when missing.
        flag = getIntent().getIntExtra("flag", 0);
        hospitalId = getIntent().getIntExtra("KEY_HOSPITAL_ID", 0);
        adapter = new OrderManageAdapter(results);
        adapter.setOnOrderItemListener(new OrderManageAdapter.OnOrderItemListener() {
            @Override
            public void onItemClick(int position) {
                // Only orders with status 0 react to a plain tap here, and they get a toast.
                if (results.get(position).getStatus() == 0) {
                    ToastUtil.showCenterLongToast("进行中的订单无法查看！");
                }
            }

            @Override
            public void onChatClick(int position) {
                KeyBoardUtil.closeKeyboard(OrderManageSearchActivity.this);
                // Copies the order's chat record id, order id and user name into the contact bean
                // that opens the chat history.
                OrderManageBean bean = results.get(position);
                ContactListBean contactListBean = new ContactListBean();
                contactListBean.setWebchatUserRecordId(bean.getWebchatUserRecordId());
                contactListBean.setOrderId(bean.getOrderId());
                contactListBean.setWechatBindName(bean.getUserName());
                ChatHistoryActivity.start(OrderManageSearchActivity.this, contactListBean);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Clears only on page 1, so a new search replaces old results while load-more pages add to
     * them.
     */
    public final void clearResultsIfFirstPage() {
        if (pageNo == 1) {
            results.clear();
        }
    }

    public final void queryOrders() {
        // Kept so each callback can tell whether the user typed something else while this request
        // was in flight.
        final String requestKeyword = keyword.get();
        // Page size is fixed at 20, and the success branch uses the same number to decide whether
        // another page may exist.
        OrderManageParams params = new OrderManageParams(hospitalId, flag,
                1, pageNo, 20, requestKeyword);
        CounselorServiceImpl.queryManageList(params, new ListObserver<OrderManageBean>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A stale failure does not touch the refresh layout, which keeps the newer
                // request's loading state as it is.
                if (!TextUtils.equals(requestKeyword, keyword.get())) {
                    return;
                }

                binding.refreshLayout.finishRefresh();
                // Marks no more data after an error. Load-more then stays off until the next
                // search calls resetNoMoreData.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();


            }

            @Override
            public void onFailed(BaseListHandler<OrderManageBean> handler) {
                super.onFailed(handler);
                if (!TextUtils.equals(requestKeyword, keyword.get())) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                ToastSearchCustom.showCustomToast("暂无结果!");
            }

            @Override
            public void onSucceed(BaseListHandler<OrderManageBean> handler) {
                if (!TextUtils.equals(requestKeyword, keyword.get())) {
                    return;
                }
                List<OrderManageBean> beans = handler.getDataList();
                // Zero items or fewer than 20 end paging. Exactly 20 or more leaves load-more on.
                // For example, 20 items on page 1 allows onLoadMore to ask for page 2, while 7
                // items stops there.
                if (beans.size() == 0) {
                    // 没有结果
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();

                }
                else if (beans.size() >= 20) {
                    // 满一页，可能还有下一页
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The list is cleared only after the staleness check, so a dropped response never
                // wipes results that are still valid.
                clearResultsIfFirstPage();
                results.addAll(beans);
                // The toast depends on the combined list, so an empty later page after earlier
                // results shows nothing.
                if (results.size() == 0) {
                    ToastSearchCustom.showCustomToast("暂无结果!");
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    public void search() {
        // The trimmed text is only used for the empty check. queryOrders sends keyword.get() as it
        // stands.
        String k = keyword.get().trim();

        //根据关键字查询订单信息
        pageNo = 1;
        // Turns load-more back on in case an earlier search had marked no more data.
        binding.refreshLayout.resetNoMoreData();

        if (TextUtils.isEmpty(k)) {
            // pageNo was just set to 1, so clearing the input always empties the list without
            // sending a request.
            clearResultsIfFirstPage();
            adapter.notifyDataSetChanged();
        } else {
            queryOrders();
        }
    }
}
