/*
 * Shows a contact's past chat messages in a list, loading the newest batch when the screen opens
 * and older batches when the user scrolls to the top. initView reads the contact from the intent
 * and sets up the adapter and a scroll listener, and initData sends the first request with
 * lastChatId 0. The listener sets lastChatId from the item at adapter position 1 and calls
 * loadMessages. The callbacks of loadMessages clear the loading flag, reverse each batch, and then
 * either fill the list or add the batch to its front. An empty batch clears hasMore, which stops
 * further requests, and toReport hands the contact's record id to ReportHistoryActivity.
 */
package com.prilavan.doctor.module.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.MessageInfo;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.chat.ChatServiceImpl;
import com.prilavan.doctor.service.chat.params.DTPRecordParams;
import com.prilavan.doctor.utils.SPUtil;

import app.databinding.RecyclerToolbarBinding;
import app.adapter.MessageListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天的历史记录窗口
 */

public class ChatHistoryActivity extends BaseActivity<RecyclerToolbarBinding> {
    /**
     * Set from the KEY_CONTACT extra in initView; its order id and webchat record id go into every
     * request, and its record id is passed on to the report screen.
     */
    public ContactListBean contact;
    /**
     * Cleared only when a request returns an empty batch; while false, scrolling to the top hides
     * the loading indicator instead of sending a request.
     */
    public boolean hasMore = true;
    /**
     * 0 asks for the newest batch; after that it holds the id of the message at
     * adapter position 1, which is the cursor for older messages.
     */
    public int lastChatId;
    /**
     * True from the moment loadMessages sends a request until one of its three callbacks runs, so
     * the scroll listener skips a second request while one is in flight.
     */
    private boolean loading;
    public MessageListAdapter adapter;
    public List<MessageInfo> messageList = new ArrayList<>();

    /**
     * Stores the contact under KEY_CONTACT, the key initView reads back.
     */
    public static void start(Context context, ContactListBean contact) {
        Intent intent = new Intent(context, ChatHistoryActivity.class);
        intent.putExtra("KEY_CONTACT", contact);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_history;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // contact is dereferenced on the following lines, so the screen must be opened through
        // start() with a non-null contact.
        contact = (ContactListBean) getIntent().getSerializableExtra("KEY_CONTACT");
        ImmersionBar.with(this).keyboardEnable(true).init();
        binding.toolBar.setTitle(contact.getWechatBindName());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 创建RecyclerView的适配器
        adapter = new MessageListAdapter(SPUtil.getUserRoleCode());
        // 指定RecyclerView的适配器
        binding.recyclerView.setAdapter(adapter);

        // Asks for older history only when scrolling stops with the item at position 0 fully
        // shown.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstCompletelyVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition();
                    int lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    if (firstCompletelyVisibleItemPosition == 0) {
                        // Skips loading when every item already fits on screen: with positions 0
                        // to 9 fully visible, 10 items do not send a request but 25 do.
                        if (lastCompletelyVisibleItemPosition - firstCompletelyVisibleItemPosition + 1 < recyclerView.getAdapter().getItemCount()) {
                            if (recyclerView.getAdapter() instanceof MessageListAdapter) {
                                if (hasMore) {
                                    // Prevents a second request from going out with the same
                                    // cursor while the first is still pending.
                                    if (loading) {
                                        return;
                                    }
                                    // Must be set before loadMessages, which copies it into the
                                    // request parameters.
                                    lastChatId = adapter.getItem(1).getId();
                                    loadMessages();
                                    ((MessageListAdapter) recyclerView.getAdapter()).showLoading();
                                } else {
                                    ((MessageListAdapter) recyclerView.getAdapter()).hideLoading();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first request runs with lastChatId 0.
        loadMessages();
    }

    public final void loadMessages() {
        // onSucceed reads lastChatId again rather than this copy, so the fill-or-prepend choice
        // follows the field's value when the response arrives.
        DTPRecordParams params = new DTPRecordParams(contact.getOrderId(), contact.getWebchatUserRecordId(), lastChatId);
        loading = true;
        ChatServiceImpl.queryContactMessage(params, new ListObserver<MessageInfo>() {
            @Override
            public void onError(Throwable e) {
                loading = false;
                super.onError(e);
            }

            @Override
            public void onFailed(BaseListHandler<MessageInfo> handler) {
                loading = false;
                super.onFailed(handler);
            }

            @Override
            public void onSucceed(BaseListHandler<MessageInfo> handler) {
                loading = false;
                List<MessageInfo> dataList = handler.getDataList();
                adapter.hideLoading();
                // An empty batch means no older messages remain; lastChatId and the list stay
                // unchanged.
                if (dataList.size() == 0) {
                    hasMore = false;
                } else {
                    //将list数据反转
                    Collections.reverse(dataList);
                    // A value of 0 marks the first load, so the batch is handed to the adapter
                    // whole; otherwise it is placed ahead of the messages already shown. Example:
                    // a batch returned as c, b, a becomes a, b, c and goes in front of the
                    // existing entries.
                    if (lastChatId == 0) {
                        messageList.addAll(dataList);
                        adapter.setMessages(messageList);
                    } else {
                        messageList.addAll(0, dataList);
                        // The adapter is told about the inserted batch with start 2 and the batch
                        // size, instead of being given the whole list again.
                        adapter.onDataChanged(2, dataList.size());
                    }
                }
            }
        });
    }

    /**
     * Opens the report history for this contact, passing its webchat record id as the patient id.
     */
    public void toReport(View view) {
        ReportHistoryActivity.launch(view.getContext(), contact.getWebchatUserRecordId());
    }
}
