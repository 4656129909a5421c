/*
 * Shows the referral messages attached to one online message. start puts the OnlineMessageBean in
 * the intent, and initView reads it back, registers with EventBus and connects the RecyclerView to
 * a TransferAdapter backed by messageList. initData then queries the referral detail by the
 * message's relate id and refills that list. The screen closes when a CheckSaveEvent arrives, and
 * on destroy it posts a ValueHolder and unregisters from EventBus.
 */
package com.prilavan.doctor.module.doctor.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.common.OnlineMessageBean;
import com.prilavan.doctor.entity.common.TransferMessageBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.common.CommonServiceImpl;
import com.prilavan.doctor.utils.SPUtil;

import app.event.CheckSaveEvent;
import app.adapters.ValueHolder;
import app.databinding.ToolBarListBinding;
import app.ui.adapter2.TransferAdapter;
import lib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 转诊消息详情
 */
public class TransferDetailActivity extends BaseActivity<ToolBarListBinding> {
    /**
     * The adapter gets this list by reference, so it is changed in place and the adapter notified
     * rather than the list being replaced.
     */
    public List<TransferMessageBean> messageList = new ArrayList<>();
    public TransferAdapter adapter;
    /**
     * Read from SPUtil in initView and used in each reply to decide whether the adapter shows its
     * action controls.
     */
    public boolean doctorMode;
    public OnlineMessageBean message;


    /**
     * The bean travels as a Serializable extra under KEY_MESSAGE, the same key initView reads it
     * back from.
     */
    public static void start(Context context, OnlineMessageBean bean) {
        Intent intent = new Intent(context, TransferDetailActivity.class);
        intent.putExtra("KEY_MESSAGE", bean);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    public void initView() {
        // Pairs with the unregister call in onDestroy; without it the CheckSaveEvent subscriber
        // below is never called.
        EventBus.getDefault().register(this);
        message = (OnlineMessageBean) getIntent().getSerializableExtra("KEY_MESSAGE");
        binding.toolBar.setTitle("消息详情");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setHasFixedSize(true);
        doctorMode = SPUtil.isDoctor();
        UserInfoBean userInfo = SPUtil.getEntity(UserInfoBean.class, null);
        adapter = new TransferAdapter(messageList, userInfo);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 15dp gap above every item, converted to pixels for the current screen
                // density.
                outRect.top = DensityUtil.dp2px(view.getContext(), 15.0F);
            }
        }); //item间隔
        binding.emptyLayout.setTvEmpty("暂无消息");
    }

    @Override
    public void initData() {
        // Reads message, which initView sets, so initView has to run before this method.
        CommonServiceImpl.queryReferralDetail(message.getRelateId(), new ListObserver<TransferMessageBean>() {
            @Override
            public void onFailed(BaseListHandler<TransferMessageBean> handler) {
                super.onFailed(handler);
            }

            @Override
            public void onSucceed(BaseListHandler<TransferMessageBean> handler) {
                // Cleared on every reply, before the empty check, so old rows leave the backing
                // list even when the new result is empty.
                messageList.clear();
                if (doctorMode) {
                    adapter.setShowActions(true);
                } else {
                    adapter.setShowActions(false);
                }
                // A null or zero-size result shows the empty layout and returns before the list is
                // refilled or the adapter notified.
                if (handler.getDataList() == null || handler.getDataList().size() == 0) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                messageList.addAll(handler.getDataList());
                adapter.notifyDataSetChanged();
                binding.emptyLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Delivered on the main thread; any CheckSaveEvent posted while this screen is registered
     * closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckSaveEvent(CheckSaveEvent e) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a ValueHolder carrying 2 to EventBus subscribers of that type before this activity
        // unregisters itself.
        ValueHolder holder = new ValueHolder();
        holder.setValue(2);
        EventBus.getDefault().post(holder);
        EventBus.getDefault().unregister(this);
    }
}
