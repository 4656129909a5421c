/*
 * Shows a paged, pull-to-refresh list of consultation contacts and opens a chat for the tapped
 * one. initViews wires up the list, registers with EventBus and calls autoRefresh, which leads to
 * onRefresh and the first loadContacts call. onLoadMore and onRefresh only move pageIndex and hand
 * off to loadContacts, whose callbacks append or replace rows and close the refresh indicators.
 * The contacts list is shared with the adapter, so each change to it is followed by
 * notifyDataSetChanged. Any ValueHolder event reloads the list from page 1.
 */
package app.home.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.module.chat.activity.ChatDTCActivity;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.PagingParams;
import com.prilavan.doctor.service.chat.ChatServiceImpl;
import com.prilavan.doctor.utils.ItemDecorationUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.base.BaseBindingFragment;
import app.adapters.ValueHolder;
import app.databinding.EmptyRefreshBinding;
import app.ui.adapter2.ContactListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ConsultListFragment extends BaseBindingFragment<EmptyRefreshBinding> implements OnLoadMoreListener, OnRefreshListener{

    /**
     * Backing list handed to the adapter by reference; loadContacts changes it in place and never
     * replaces it, so the adapter keeps seeing the same list.
     */
    public List<ContactListBean> contacts = new ArrayList<>();
    public ContactListAdapter adapter;
    /**
     * One-based page number sent to the server; when it is 1 the list is cleared before the
     * response rows are appended.
     */
    public int pageIndex = 1;
    public boolean needReload = true;

    /**
     * Delivered on the main thread because it leads to UI updates; this object is registered in
     * initViews and unregistered in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChatFinishEvent(ValueHolder value){
        needReload = true;
        refreshIfNeeded();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_refresh_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        binding.toolBar.getTitleBar().setLeftVisible(false);
        binding.toolBar.setTitle("医助");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(true);
        adapter = new ContactListAdapter(contacts);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(getActivity()));
        binding.emptyLayout.setTvEmpty("暂无咨询数据");
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.autoRefresh();
        adapter.setOnItemClickListener(position -> {
            // Clearing needReload before opening the chat means no reload is wanted until a
            // ValueHolder event sets it again.
            needReload = false;
            ContactListBean contact = contacts.get(position);
            ChatDTCActivity.start(getActivity(), contact);
        });
    }

    public final void loadContacts(){
        // The page size 20 here must match the 20 in the last-page check of onSucceed.
        PagingParams params = new PagingParams(pageIndex, 20);
        ChatServiceImpl.queryConsultantList(params, new ListObserver<ContactListBean>() {
            @Override
            public void onSucceed(BaseListHandler<ContactListBean> response) {
                List<ContactListBean> list = response.getDataList();
                // A page shorter than 20 rows counts as the last one: page 1 returning 20 rows
                // keeps loading more enabled, then page 2 returning 7 rows gives 27 rows in total
                // and turns further loading off.
                if(list.size() == 0 || list.size() < 20){
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
                if(pageIndex == 1){
                    contacts.clear();
                }
                contacts.addAll(response.getDataList());
                binding.emptyLayout.setVisibility(contacts.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(BaseListHandler<ContactListBean> response) {
                super.onFailed(response);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    public void refreshIfNeeded(){
        if(needReload){
            pageIndex = 1;
            loadContacts();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // loads the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex ++;
        loadContacts();
    }

    // reloads from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadContacts();
    }
}
