/*
 * Holds the paging and refresh logic shared by the message tabs; a subclass picks msgType,
 * closedValue and the adapter. initViews registers on EventBus, builds the list and starts a
 * refresh, which resets page to 1 and calls loadMessages. Load more advances page and appends
 * rows. The request callbacks end the refresh and load-more states, fill messages and toggle the
 * empty view, and a matching ValueHolder event reruns the refresh until onDestroy unsubscribes.
 */
package app.home.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.binding.StatisticsEvent;
import com.prilavan.doctor.entity.common.OnlineMessageBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.common.CommonServiceImpl;
import com.prilavan.doctor.service.common.params.MessageParams;
import com.prilavan.doctor.utils.ItemDecorationUtil;
import com.prilavan.doctor.utils.SPUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapters.ValueHolder;
import app.base.BaseBindingFragment;
import app.databinding.BaseListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A tab of the message screen: the notices of one msgType, 20 a page, of the doctor's department
 * or the counselor's hospitals. A row opens its detail screen, which posts closedValue when it
 * closes; the list then reloads.
 */
public abstract class MessageListFragment<A extends RecyclerView.Adapter<?>> extends BaseBindingFragment<BaseListBinding> implements OnRefreshLoadMoreListener {

    /**
     * Sent as the message type of every request from this tab.
     */
    public final int msgType;
    /**
     * Only a ValueHolder carrying this value refreshes this tab, so tabs with different values
     * ignore each other's events.
     */
    public final int closedValue;
    public List<OnlineMessageBean> messages = new ArrayList<>();
    public A adapter;
    public UserInfoBean userInfo;
    public boolean isDoctor;
    public int page = 1;

    protected MessageListFragment(int msgType, int closedValue) {
        this.msgType = msgType;
        this.closedValue = closedValue;
    }

    /**
     * The adapter over {@link #messages}, with the click on a row set.
     */
    public abstract A createAdapter();

    /**
     * Runs on the main thread, so it can drive the refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailClosed(ValueHolder holder) {
        if (holder.getValue() == closedValue) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list_layout;
    }

    @Override
    public void initViews() {
        // Registered here and unregistered in onDestroy, so events arrive only between those two
        // calls.
        EventBus.getDefault().register(this);
        isDoctor = SPUtil.isDoctor();
        userInfo = SPUtil.getEntity(UserInfoBean.class, null);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(getActivity()));
        adapter = createAdapter();
        binding.recycler.setAdapter(adapter);
        binding.emptyLayout.setTvEmpty("暂无消息");
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The first load comes from this auto refresh, which is why initData stays empty.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {

    }

    public final void loadMessages() {
        MessageParams params = new MessageParams();
        // A doctor's list is filtered by department, a counselor's by hospital ids.
        if (isDoctor) {
            params.setDepartmentId(userInfo.getDepartmentId());
        } else {
            params.setHospitalIds(userInfo.getHospitalId());
        }
        params.setMsgType(msgType);
        params.setCurrentPage(page);
        params.setPageSize(20);
        CommonServiceImpl.queryMessageList(params, new ListObserver<OnlineMessageBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.refreshLayout.finishRefresh();
                // On error or failure, load more is switched off as well as the refresh ended, and
                // page keeps the value it was advanced to.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailed(BaseListHandler<OnlineMessageBean> handler) {
                super.onFailed(handler);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onSucceed(BaseListHandler<OnlineMessageBean> handler) {
                binding.refreshLayout.finishRefresh();
                // Example: 20 rows keep load more on, while 7 rows mark that there is no more
                // data.
                if (handler.getDataList().size() < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (page == 1) {
                    messages.clear();
                }
                messages.addAll(handler.getDataList());
                adapter.notifyDataSetChanged();
                // The empty view shows only when the whole list is empty, not when a later page
                // comes back empty.
                binding.emptyLayout.setVisibility(messages.size() == 0 ? View.VISIBLE : View.GONE);
                // The message screen then asks for the unread counts of its tab titles.
                EventBus.getDefault().post(new StatisticsEvent(StatisticsEvent.PagerFlag.MessageChat, handler.getCount()));
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadMessages();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page moves forward before the request, and no callback moves it back.
        page++;
        loadMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
