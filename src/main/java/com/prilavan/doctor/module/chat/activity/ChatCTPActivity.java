/*
 * Runs a consultant's text chat with one patient contact over a bound WebSocket service. The
 * contact comes in as an intent extra and the signed-in user comes from SPUtil. History pages are
 * fetched through ChatServiceImpl, using lastChatId as a cursor, and older pages are added at the
 * front as the user scrolls to the top. Outgoing text, read receipts and doctor cards are all
 * built as MessageInfo objects and pass through sendMessage, which needs the service set by
 * serviceConnection. Incoming messages arrive by broadcast and are filtered to this contact;
 * initView registers and binds what onDestroy later releases.
 */
package com.prilavan.doctor.module.chat.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import app.databinding.ChatBaseBinding;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.DoctorCard;
import com.prilavan.doctor.entity.chat.MessageInfo;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.event.ChatExitEvent;
import app.adapter.MessageListAdapter;
import com.prilavan.doctor.module.chat.socket.ChatMessageReceiver;
import com.prilavan.doctor.module.chat.socket.JWebSocketClientService;
import com.prilavan.doctor.module.counselor.ui.RecommendActivity;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.chat.ChatServiceImpl;
import com.prilavan.doctor.service.chat.params.CTPRecordParams;
import com.prilavan.doctor.utils.DateUtil;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatCTPActivity extends BaseActivity<ChatBaseBinding> {

    /**
     * Holds only the most recent send cooldown timer, so onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;

    public ContactListBean contact;
    public UserInfoBean user;

    public MessageListAdapter adapter;

    public ChatMessageReceiver receiver;

    /**
     * Becomes false the first time a page comes back empty, and nothing here sets it back to true,
     * so later scrolls to the top only hide the loading row.
     */
    public boolean hasMore = true;//聊天记录是否还有更多

    /**
     * Paging cursor sent with CTPRecordParams. It stays 0 for the first page, and queryRecordList
     * reads 0 as the first-page case.
     */
    public int lastChatId;

    public List<MessageInfo> messages = new ArrayList<>();//聊天数据

    public JWebSocketClientService service;

    /**
     * The finger position at ACTION_DOWN, compared at ACTION_UP to tell a tap from a drag.
     */
    public float touchX;
    public float touchY;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            JWebSocketClientService.LocalBinder localBinder = (JWebSocketClientService.LocalBinder) binder;
            // Binding finishes asynchronously, so service stays null until this callback runs, and
            // sendMessage silently drops messages until then.
            service = localBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_ctp;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {

        // initView assumes this extra is present; start2 is what puts it there under the same key.
        contact = (ContactListBean) getIntent().getSerializableExtra("KEY_CONTACT");
        user = SPUtil.getEntity(UserInfoBean.class, null);

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();

        binding.titleBar.setTitle(contact.getWechatBindName());

        binding.messageList.setHasFixedSize(true);
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MessageListAdapter("consultant");

        binding.messageList.setAdapter(adapter);

        //消息列表滑动监听
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//空闲状态
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();//首项的索引
                    int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();//尾项的索引
                    //条目填充满整个屏幕才处理
                    if (firstCompletelyVisibleItemPosition == 0 && (lastCompletelyVisibleItemPosition - firstCompletelyVisibleItemPosition + 1 < recyclerView.getAdapter().getItemCount())) {

                        if (recyclerView.getAdapter() instanceof MessageListAdapter) {
                            if (hasMore) {
                                // Stops a second request while the adapter still shows a loading
                                // row from an earlier one.
                                if (adapter.loading) {
                                    return;
                                }
                                // Takes the id of the adapter item at position 1 as the cursor for
                                // the next older page.
                                lastChatId = adapter.getItem(1).getId();

                                queryRecordList();

                                ((MessageListAdapter) recyclerView.getAdapter()).showLoading();
                            } else {
                                ((MessageListAdapter) recyclerView.getAdapter()).hideLoading();
                            }
                        }
                    }
                }
            }
        });

        binding.messageList.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchX = event.getX();
                touchY = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (v.getId() != 0) {//有控件被点击
                    // A tap only counts if the finger moved at most 5 units on both axes; a longer
                    // move is treated as a scroll and keeps the keyboard open.
                    if (Math.abs(touchX - event.getX()) <= 5 && Math.abs(touchY - event.getY()) <= 5) {//移动距离不超过5,可以认为是一次点击事件
                        hideKeyboard();//隐藏软键盘
                    }
                }
            }
            // Returning false leaves the event to the RecyclerView, so scrolling keeps working.
            return false;
        });

        //发送按钮的点击
        binding.inputBar.sendButton.setOnClickListener(v -> {
            // Input is trimmed, so text made only of whitespace counts as empty and gets the
            // toast.
            String inputText = binding.inputBar.inputText.getText().toString().trim();

            if (TextUtils.isEmpty(inputText)) {
                ToastUtil.showCenterLongToast("请输入文字");
                return;
            }

            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            messageInfo.setConsultantId(user.getConsultantId());
            messageInfo.setConsultantName(user.getRealName());
            messageInfo.setMsgContent(inputText);
            messageInfo.setMsgSender("consultant");
            messageInfo.setMsgSource("consultant");
            messageInfo.setWebchatUserId(contact.getWechatUserId());
            messageInfo.setWebchatUserName(contact.getWechatUserName());
            messageInfo.setWebchatUserRecordId(contact.getWechatBindId());
            messageInfo.setWebchatUserRecordName(contact.getWechatBindName());
            messageInfo.setMsgTarget("patient");

            sendMessage(messageInfo);
        });

        binding.inputBar.extraButton.setVisibility(View.GONE);

        //获取焦点 点击
        binding.inputBar.inputText.setOnTouchListener((v, event) -> {
            showKeyboard();//显示键盘
            return false;
        });

        // Binding and registration both happen here and are undone together in onDestroy.
        bindChatService();

        registerMessageReceiver();
    }

    @Override
    public void initData() {
        queryRecordList();
    }

    //绑定聊天服务
    public final void bindChatService() {
        Intent intent = new Intent(this, JWebSocketClientService.class);
        // The service is told this socket belongs to a consultant, keyed by the consultant id.
        intent.putExtra("KEY_IS_DOCTOR", false);
        intent.putExtra("KEY_SOCKET_ID", user.getConsultantId());
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    //注册广播接收器
    public final void registerMessageReceiver() {
        receiver = new ChatMessageReceiver(info -> {

            // Every chat broadcast reaches this receiver, so messages for other contacts are
            // dropped by comparing record ids.
            if (!contact.getWechatBindId().equals(info.getWebchatUserRecordId())) {
                return;
            }

            //收到消息已读回执
            if (info.getMsgType().equals(MessageInfo.MSG_TYPE_READ)) {
                adapter.markAllRead();
            } else {
                // Any non-read message shown while this screen is open is acknowledged at once.
                // The sender is then set from the source so the adapter draws it on the correct
                // side.
                sendReadReceipt();//发送消息已读

                info.setMsgSender(info.getMsgSource());
                adapter.addMessage(info);
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.prilavan.doctor.websocket");
        registerReceiver(receiver, filter);
    }

    //发送消息已读回执
    public final void sendReadReceipt() {
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setMsgType(MessageInfo.MSG_TYPE_READ);
        messageInfo.setConsultantId(user.getConsultantId());
        messageInfo.setConsultantName(user.getRealName());
        messageInfo.setMsgContent("消息已读");
        messageInfo.setMsgTarget("patient");
        messageInfo.setMsgSender("consultant");
        messageInfo.setMsgSource("consultant");
        messageInfo.setWebchatUserId(contact.getWechatUserId());
        messageInfo.setWebchatUserName(contact.getWechatUserName());
        messageInfo.setWebchatUserRecordId(contact.getWechatBindId());
        messageInfo.setWebchatUserRecordName(contact.getWechatBindName());

        // Read receipts pass through sendMessage but skip the local echo and the cooldown because
        // of their type.
        sendMessage(messageInfo);
    }

    //获取焦点，显示软键盘
    public final void showKeyboard() {
        //只要是控件获取焦点并唤起键盘都需要requestFocus()
        binding.inputBar.inputText.requestFocus();
        //获取InputMethodManager对象 系统服务辅助类
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示键盘
        inputMethodManager.showSoftInput(binding.inputBar.inputText, 0);

        //快速定位到底部
        binding.inputBar.inputText.postDelayed(() -> {
            adapter.scrollToBottom();
        }, 200);
    }

    //对话框之外的区域触摸隐藏键盘
    public final void hideKeyboard() {
        //获取InputMethodManager对象 系统服务辅助类
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏键盘
        inputMethodManager.hideSoftInputFromWindow(binding.inputBar.inputText.getWindowToken(), 0);

        binding.inputBar.inputText.clearFocus();
    }

    //查询聊天记录
    public final void queryRecordList() {
        // The same call serves both the first page (lastChatId 0) and older pages. Every outcome,
        // including errors, hides the loading row so the scroll listener can request again.
        ChatServiceImpl.queryPatientRecordList(new CTPRecordParams(contact.getWechatBindId(), lastChatId), new ListObserver<MessageInfo>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                adapter.hideLoading();
            }

            @Override
            public void onFailed(BaseListHandler<MessageInfo> handler) {
                super.onFailed(handler);
                adapter.hideLoading();
            }

            @Override
            public void onSucceed(BaseListHandler<MessageInfo> handler) {
                List<MessageInfo> dataList = handler.getDataList();

                adapter.hideLoading();

                if (dataList.size() == 0) {//没有更多
                    hasMore = false;
                } else {//有数据，可能还有更多
                    //反转数据顺序
                    Collections.reverse(dataList);

                    //索引等于0第一页
                    if (lastChatId == 0) {
                        // A receipt is sent only on the first page, and only if the service is
                        // already bound, because sendMessage drops it otherwise.
                        sendReadReceipt();//第一次加载聊天记录，发送已读

                        messages.addAll(dataList);
                        adapter.setMessages(messages);
                    } else {//不是第一页
                        //把得到的分页数据放到最前面
                        messages.addAll(0, dataList);

                        //从index=2开始刷新新添的数据
                        adapter.onDataChanged(2, dataList.size());
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 144 is the request code toRecommend uses, so only results from RecommendActivity
            // send cards.
            if (data != null && requestCode == 144) {
                List<DoctorCard> doctorCards = (List<DoctorCard>) data.getSerializableExtra("KEY_DOCTOR");
                sendDoctorCards(doctorCards);
            }
        }
    }

    /**
     * Both buttons stay disabled after a send until the countdown's onFinish enables them again.
     */
    public final void resetInput() {
        binding.inputBar.inputText.setText("");
        binding.inputBar.extraButton.setEnabled(false);
        binding.inputBar.sendButton.setEnabled(false);
    }

    public final void sendMessage(MessageInfo message) {
        if (service == null) {
            return;
        }

        // The timestamp is set on the client at send time, in the shown pattern.
        message.setCreateTime(DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));

        switch (message.getMsgType()) {
            // Typing-state and read messages are control traffic. They go to the service but are
            // never added to the list, and they leave the input as it is.
            case MessageInfo.MSG_TYPE_EDITING:
            case MessageInfo.MSG_TYPE_EDITED:
            case MessageInfo.MSG_TYPE_READ:

                break;
            default:

                resetInput();

                startCountdown();

                adapter.addMessage(message);
                break;
        }

        // Control messages and visible messages both reach the socket here.
        service.sendMessage(message);
    }

    public final void startCountdown() {
        // A 3-second cooldown with 1-second ticks. Each tick shows the whole seconds left, rounded
        // up; for example, 2999 ms gives 2 + 1 = 3 and 1999 ms gives 2.
        this.countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.inputBar.sendButton.setText(String.valueOf(millisUntilFinished / 1000 + 1));
                // The buttons are disabled again on each tick as well as in resetInput.
                binding.inputBar.sendButton.setEnabled(false);
                binding.inputBar.extraButton.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.inputBar.sendButton.setText("发送");
                binding.inputBar.sendButton.setEnabled(true);
                binding.inputBar.extraButton.setEnabled(true);
            }
        }.start();
    }

    /**
     * Static launcher that supplies the contact extra initView requires.
     */
    public static void start2(Context context, ContactListBean contact) {
        Intent intent = new Intent(context, ChatCTPActivity.class);
        intent.putExtra("KEY_CONTACT", contact);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Tells EventBus subscribers the chat screen has closed before the receiver and service
        // are released.
        EventBus.getDefault().post(new ChatExitEvent());

        // Matches registerMessageReceiver and bindChatService from initView.
        unregisterReceiver(receiver);
        unbindService(serviceConnection);
    }

    public void toRecommend(View view) {
        Intent intent = new Intent(view.getContext(), RecommendActivity.class);
        intent.putExtra("KEY_PATIENT", contact);
        // The request code 144 must match the check in onActivityResult.
        startActivityForResult(intent, 144);
    }

    public void toReport(View view) {
        ReportHistoryActivity.launch(view.getContext(), contact.getWechatBindId());
    }

    public final void sendDoctorCards(List<DoctorCard> doctorCards) {
        // An empty selection sends nothing.
        if (doctorCards.size() == 0) {
            return;
        }

        for (int i = 0; i < doctorCards.size(); i++) {
            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setMsgType(MessageInfo.MSG_TYPE_CARD);
            messageInfo.setConsultantId(user.getConsultantId());
            messageInfo.setConsultantName(user.getRealName());
            // Each card is serialized to JSON with fastjson and carried as the message content.
            messageInfo.setMsgContent(JSON.toJSONString(doctorCards.get(i)));
            messageInfo.setMsgTarget("patient");
            messageInfo.setMsgSender("consultant");
            messageInfo.setMsgSource("consultant");
            messageInfo.setWebchatUserId(contact.getWechatUserId());
            messageInfo.setWebchatUserName(contact.getWechatUserName());
            messageInfo.setWebchatUserRecordId(contact.getWechatBindId());
            messageInfo.setWebchatUserRecordName(contact.getWechatBindName());

            // Each card is a separate message, so each one is echoed locally and restarts the send
            // cooldown.
            sendMessage(messageInfo);
        }
    }
}
