/*
 * Shows the doctor's current consultation contacts in a list. The list is reloaded from
 * ChatServiceImpl every time the screen resumes. It is also reloaded when the websocket broadcast
 * delivers a non-read patient message while the screen is in front. The contacts list is shared:
 * the adapter renders it, the load callback replaces its contents, and an item click passes the
 * tapped entry to ChatDTPActivity. The resumed flag gates the receiver so that broadcasts arriving
 * in the background don't start network loads.
 */
package com.prilavan.doctor.module.doctor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.MessageInfo;
import com.prilavan.doctor.module.chat.activity.ChatDTPActivity;
import com.prilavan.doctor.module.chat.socket.ChatMessageReceiver;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.chat.ChatServiceImpl;
import com.prilavan.doctor.utils.ItemDecorationUtil;

import app.databinding.ToolBarListBinding;
import app.ui.adapter2.ContactInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConsultDTPActivity extends BaseActivity<ToolBarListBinding> {

    /**
     * True only between onResume and onPause; the receiver callback reads it to ignore broadcasts
     * while the screen is hidden.
     */
    public boolean resumed;
    public ContactInfoAdapter adapter;
    /**
     * Handed by reference to the adapter, so it is changed in place with clear and addAll rather
     * than reassigned; a new list would leave the adapter showing the old one.
     */
    public List<ContactListBean> contacts = new ArrayList<>();
    public ChatMessageReceiver receiver;

    public static void start(Context context) {
        Intent starter = new Intent(context, ConsultDTPActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    public void initView() {
        // The receiver is registered here and unregistered in onDestroy, so it lives as long as
        // the activity; the resumed flag decides whether it acts.
        initReceiver();
        binding.toolBar.setTitle("当前咨询");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setHasFixedSize(true);
        adapter = new ContactInfoAdapter(contacts);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(this));
        adapter.setOnItemClickListener(position ->
                ChatDTPActivity.start3(this, contacts.get(position)));
        binding.emptyLayout.setTvEmpty("暂无咨询数据");
    }

    // Reloads the contact list when a patient message arrives while the screen is in front
    public final void initReceiver() {
        receiver = new ChatMessageReceiver(info -> {
            if (!resumed) return;
            // Read receipts and messages that don't come from a patient leave the list unchanged;
            // any other patient message triggers a full reload rather than a local update.
            if (info.getMsgSource().equals("patient") && !info.getMsgType().equals(MessageInfo.MSG_TYPE_READ)) {
                loadContacts();
            }
        });
        IntentFilter filter = new IntentFilter("com.prilavan.doctor.websocket");
        registerReceiver(receiver, filter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from a chat, since
        // broadcasts received while paused were ignored.
        loadContacts();
        resumed = true;
    }

    public final void loadContacts() {
        ChatServiceImpl.queryContactList(new ListObserver<ContactListBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the empty view is shown and the title is reset to the plain form
                // without a count.
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.toolBar.setTitle("当前咨询");
            }

            @Override
            public void onFailed(BaseListHandler<ContactListBean> handler) {
                super.onFailed(handler);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.toolBar.setTitle("当前咨询");
            }

            @Override
            public void onSucceed(BaseListHandler<ContactListBean> handler) {
                contacts.clear();
                List<ContactListBean> list = handler.getDataList();
                contacts.addAll(list);
                adapter.notifyDataSetChanged();
                // Visibility follows the fetched size; for example zero entries shows the empty
                // view and the title becomes "当前咨询(0)".
                binding.emptyLayout.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                binding.toolBar.setTitle("当前咨询(" + contacts.size() + ")");
            }
        });
    }
}
