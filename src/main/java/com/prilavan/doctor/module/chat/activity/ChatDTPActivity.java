/*
 * Runs one doctor-side chat screen for a single contact: it loads message history from the server
 * in pages, shows it in a RecyclerView, and exchanges live messages through a bound websocket
 * service and a broadcast receiver. Every outgoing message, whether text, image, report or status
 * notice, is built with the doctor's and contact's ids and then goes through sendMessage.
 * sendMessage stamps the time, adds visible messages to the adapter, spends one of the remaining
 * sends and sends the message over the socket if the service is connected. The ObservableInt
 * status drives the screen state: its callback starts the countdown or closes the input area.
 * Starting a case report runs through startActivityForResult and comes back in onActivityResult.
 */
package com.prilavan.doctor.module.chat.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gyf.immersionbar.ImmersionBar;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.MessageInfo;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.module.chat.socket.ChatMessageReceiver;
import com.prilavan.doctor.module.chat.socket.JWebSocketClientService;
import com.prilavan.doctor.module.doctor.ui.WriteCaseHistoryActivity;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.chat.ChatServiceImpl;
import com.prilavan.doctor.service.chat.params.DTPRecordParams;
import com.prilavan.doctor.utils.DateTimeUtil;
import com.prilavan.doctor.utils.DateUtil;
import com.prilavan.doctor.utils.PhotoUtils;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;
import com.prilavan.doctor.utils.UploadImage;

import app.databinding.ListActivityBinding;
import app.adapter.MessageListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatDTPActivity extends BaseActivity<ListActivityBinding> {

    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult matches it before
     * opening the picker.
     */
    private static final int WRITE_STORAGE_REQUEST_CODE = 167;

    /**
     * Request code for the gallery picker; onActivityResult uploads the chosen image when this
     * code returns with RESULT_OK.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 163;

    /**
     * Request code for the case-writing screen; a non-OK or empty result with this code sends a
     * cancel notice instead of a report.
     */
    private static final int WRITE_CASE_REQUEST_CODE = 168;

    public ContactListBean contact;

    public UserInfoBean userInfo;

    /**
     * Starts at -1 so that setting the contact's real status in initView counts as a change and
     * fires the callback, because ObservableInt only notifies when the value differs.
     */
    public ObservableInt status = new ObservableInt(-1);

    /**
     * Becomes false once a page request returns no rows; the scroll listener then hides the
     * spinner instead of asking for more.
     */
    public boolean hasMore = true;

    /**
     * Remaining sends out of 50; initView subtracts the contact's dialogue count. For example, 12
     * used leaves 38, and each visible message sent lowers it by one.
     */
    public int remainingCount = 50;

    /**
     * Paging cursor: 0 means the first load, and any other value is the id read from adapter item
     * 1 before an older page is requested.
     */
    public int lastChatId;

    /**
     * History held in chronological order; older pages are inserted at index 0 and the first page
     * is appended.
     */
    public List<MessageInfo> messages = new ArrayList<>();

    public MessageListAdapter adapter;

    /**
     * Down-event coordinates, kept so the up event can tell a tap from a drag.
     */
    public float touchDownY;

    public float touchDownX;

    /**
     * Set only by startCountdown; finishChat and onDestroy cancel it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Null until onServiceConnected runs, which happens asynchronously after bindService;
     * sendMessage skips the socket while it is null.
     */
    public JWebSocketClientService socketService;

    public ChatMessageReceiver messageReceiver;

    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            JWebSocketClientService.LocalBinder binder = (JWebSocketClientService.LocalBinder) service;
            // The binder is cast to the service's LocalBinder, so the binding only works while the
            // service runs in this process.
            socketService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {}
    };

    /**
     * 隐藏输入面板
     */
    public final void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(binding.searchBar.inputText.getWindowToken(), 0);
        // Clearing focus matters because the input's touch listener reopens the keyboard when it
        // is touched again.
        binding.searchBar.inputText.clearFocus();
    }

    /**
     * 加载消息
     */
    public final void loadContactMessages() {
        // lastChatId is 0 on the first call from initData, and the scroll listener sets it before
        // each older page is requested.
        DTPRecordParams params = new DTPRecordParams(contact.getOrderId(), contact.getWebchatUserRecordId(), lastChatId);
        ChatServiceImpl.queryContactMessage(params, new ListObserver<MessageInfo>() {

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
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
                // An empty page ends paging: hasMore turns false and the scroll listener will not
                // request again.
                if (dataList.size() == 0) {
                    hasMore = false;
                    return;
                }
                //消息体需要按时间顺序上排列
                Collections.reverse(dataList);
                // The first page sends a read receipt and replaces the adapter's list. Later pages
                // are older history, so they go in front of what is already shown.
                if (lastChatId == 0) {
                    sendMessageRead();
                    messages.addAll(dataList);
                    adapter.setMessages(messages);
                } else {
                    messages.addAll(0, dataList);
                    // The adapter is given 2 and the number of inserted rows. For example, a page
                    // of 20 older messages puts 20 rows above the current ones.
                    adapter.onDataChanged(2, dataList.size());
                }
            }
        });
    }

    /**
     * 清空输入框
     */
    public final void clearInput() {
        binding.searchBar.inputText.setText("");
    }

    /**
     * 检查存储权限后从相册选择图片
     */
    public final void checkStoragePermission() {
        // If the permission is missing, picking waits for onRequestPermissionsResult; otherwise
        // the picker opens at once.
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_STORAGE_REQUEST_CODE);
        } else {
            pickImage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result still matters for the case-writing screen: it sends the
        // patient a "cancel report" notice to pair with the "start report" sent in toWrite.
        if (resultCode != Activity.RESULT_OK || data == null) {
            //返回 取消填写报告
            if (requestCode == WRITE_CASE_REQUEST_CODE) {
                sendCancelReport();
            }
            return;
        }
        if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            // The picked URI is turned into a file and compressed, and the compressed path is
            // uploaded as the multipart field "file".
            String filePath = PhotoUtils.compressImage(UploadImage.uri2File(data.getData(), this));
            File file = new File(filePath);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            uploadImage(part);
        } else if (requestCode == WRITE_CASE_REQUEST_CODE) {
            // The contact's status is set to 3 before the report is sent, and sendReportMessage
            // then moves the observable status to 3 as well.
            contact.setStatus(3);
            MessageInfo messageInfo = new MessageInfo();
            // The report text comes from the KEY_WRITE_CASE extra returned by the case-writing
            // screen.
            messageInfo.setMsgContent(data.getStringExtra("KEY_WRITE_CASE"));
            sendReportMessage(messageInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticking so that onTick does not write to the title view after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Pairs with registerMessageReceiver and bindSocketService, both called from initView.
        unregisterReceiver(messageReceiver);
        unbindService(serviceConnection);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_STORAGE_REQUEST_CODE) {
            // Only the first grant result is read, because the request asks for a single
            // permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            } else {
                ToastUtil.showShortToast("请同意系统权限后继续");
            }
        }
    }

    //取消填写报告
    public final void sendCancelReport() {
        // Sends a notice-type message; sendMessage keeps the EDITED type off the list and does not
        // count it against remainingCount.
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setMsgType(MessageInfo.MSG_TYPE_EDITED);
        messageInfo.setDoctorId(userInfo.getDoctorId());
        messageInfo.setDoctorName(userInfo.getRealName());
        messageInfo.setMsgContent("取消填写报告");
        messageInfo.setMsgTarget("patient");
        messageInfo.setMsgSender("doctor");
        messageInfo.setMsgSource("doctor");
        messageInfo.setWebchatUserRecordId(contact.getWebchatUserRecordId());
        messageInfo.setWebchatUserRecordName(contact.getContactName());
        messageInfo.setWebchatUserId(contact.getWechatUserId());
        messageInfo.setWebchatUserName(contact.getWechatUserName());
        messageInfo.setOrderId(contact.getOrderId());
        sendMessage(messageInfo);
    }

    //发送消息已读
    public final void sendMessageRead() {
        // Read receipt sent on the first history load and for each incoming message; sendMessage
        // neither shows nor counts the READ type.
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setMsgType(MessageInfo.MSG_TYPE_READ);
        messageInfo.setDoctorId(userInfo.getDoctorId());
        messageInfo.setDoctorName(userInfo.getRealName());
        messageInfo.setMsgContent("消息已读");
        messageInfo.setMsgTarget("patient");
        messageInfo.setMsgSender("doctor");
        messageInfo.setMsgSource("doctor");
        messageInfo.setWebchatUserRecordId(contact.getWebchatUserRecordId());
        messageInfo.setWebchatUserRecordName(contact.getContactName());
        messageInfo.setWebchatUserId(contact.getWechatUserId());
        messageInfo.setWebchatUserName(contact.getWechatUserName());
        messageInfo.setOrderId(contact.getOrderId());
        sendMessage(messageInfo);
    }

    //开始填写报告
    public final void sendStartReport() {
        // Sent right before the case-writing screen opens; like the other notice types it is only
        // sent over the socket.
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setMsgType(MessageInfo.MSG_TYPE_EDITING);
        messageInfo.setDoctorId(userInfo.getDoctorId());
        messageInfo.setDoctorName(userInfo.getRealName());
        messageInfo.setMsgContent("开始填写报告");
        messageInfo.setMsgTarget("patient");
        messageInfo.setMsgSender("doctor");
        messageInfo.setMsgSource("doctor");
        messageInfo.setWebchatUserRecordId(contact.getWebchatUserRecordId());
        messageInfo.setWebchatUserRecordName(contact.getContactName());
        messageInfo.setWebchatUserId(contact.getWechatUserId());
        messageInfo.setWebchatUserName(contact.getWechatUserName());
        messageInfo.setOrderId(contact.getOrderId());
        sendMessage(messageInfo);
    }

    /**开始开启输入
     */
    public final void showKeyboard() {
        binding.searchBar.inputText.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(binding.searchBar.inputText, 0);
        // Scrolling is delayed by 200 ms so it runs after the keyboard has begun to resize the
        // layout.
        binding.searchBar.inputText.postDelayed(() -> {
            adapter.scrollToBottom();
        }, 200);
    }

    //填写报告
    public void toWrite(View view) {
        // The patient is told that editing started before the screen opens, and onActivityResult
        // later sends either the report or a cancel notice.
        sendStartReport();
        Intent intent = new Intent(view.getContext(), WriteCaseHistoryActivity.class);
        intent.putExtra("KEY_CONTACT_INFO", contact);
        startActivityForResult(intent, WRITE_CASE_REQUEST_CODE);
    }

    //查看报告
    public void toReport(View view) {
        // The contact's record id is passed to the report history screen.
        ReportHistoryActivity.launch(view.getContext(), contact.getWebchatUserRecordId());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // The contact comes from the KEY_CONTACT extra set in start3, and every later message and
        // request reads its ids.
        contact = (ContactListBean) getIntent().getSerializableExtra("KEY_CONTACT");
        // The logged-in doctor's data is loaded from SPUtil; its doctor id and real name are
        // stamped on every outgoing message.
        userInfo = SPUtil.getEntity(UserInfoBean.class, null);
        ImmersionBar.with(this).keyboardEnable(true).init();
        binding.toolbar.setTitle(contact.getContactName());
        //总次数减已问的次数
        this.remainingCount -= contact.getDialogueCount();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageListAdapter("doctor");
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks only when scrolling stops, so a single fling leads to at most one page
                // request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    //获取当前可见的第一个item
                    int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    //顶部剩余项目+顶部项目长度 小于 数据总量时视为已经显示满一屏
                    int allShowSize = lastCompletelyVisibleItemPosition - firstCompletelyVisibleItemPosition + 1;
                    // For example, if items 0 to 9 are fully visible, allShowSize is 10. With 25
                    // items the list overflows the screen and being at the top requests older
                    // messages; with 10 items everything fits and nothing is requested.
                    if (firstCompletelyVisibleItemPosition == 0 && allShowSize < recyclerView.getAdapter().getItemCount()) {
                        if (recyclerView.getAdapter() instanceof MessageListAdapter) {
                            //判断是否没有更多数据
                            if (hasMore) {
                                // The adapter's loading flag keeps a second stop at the top from
                                // starting another request while one is still running.
                                if (adapter.loading) {
                                    return;
                                }
                                //取第二项消息的id作为分页参数
                                lastChatId = adapter.getItem(1).getId();
                                //去请求是否存在更多的消息
                                loadContactMessages();
                                //加转圈圈
                                ((MessageListAdapter) recyclerView.getAdapter()).showLoading();
                            } else {
                                //移除转圈圈
                                ((MessageListAdapter) recyclerView.getAdapter()).hideLoading();
                            }
                        }
                    }
                }
            }
        });

        //recyclerView的点击事件，因为要处理隐藏软键盘的问题
        binding.recyclerView.setOnTouchListener((v, event) -> {
            // Only the down position is stored; move events are ignored.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchDownX = event.getX();
                touchDownY = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP && v.getId() != 0) {
                // A tap is a release within 5 pixels of the press on both axes. For example, a
                // press at (100,200) and a release at (103,198) hides the keyboard, while a drag
                // does not.
                if ((Math.abs(touchDownX - event.getX()) <= 5 && Math.abs(touchDownY - event.getY()) <= 5)) {
                    hideKeyboard();
                }
            }
            // Returning false lets the RecyclerView still handle scrolling and clicks.
            return false;
        });

        //发送按钮的点击事件
        binding.searchBar.sendButton.setOnClickListener(v -> {
            // Trimming means input made only of whitespace counts as empty and shows the toast.
            String messageContent = binding.searchBar.inputText.getText().toString().trim();
            boolean isEmpty = TextUtils.isEmpty(messageContent);
            if (isEmpty) {
                ToastUtil.showCenterLongToast("请输入文字");
                return;
            }
            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            messageInfo.setDoctorId(userInfo.getDoctorId());
            messageInfo.setDoctorName(userInfo.getRealName());
            messageInfo.setMsgContent(messageContent);
            messageInfo.setMsgSender("doctor");
            messageInfo.setMsgSource("doctor");
            messageInfo.setWebchatUserRecordId(contact.getWebchatUserRecordId());
            messageInfo.setWebchatUserRecordName(contact.getContactName());
            messageInfo.setWebchatUserId(contact.getWechatUserId());
            messageInfo.setWebchatUserName(contact.getWechatUserName());
            messageInfo.setMsgTarget("patient");
            messageInfo.setOrderId(contact.getOrderId());
            sendMessage(messageInfo);
        });

        // The extra button starts the image flow: permission check, picker, compression, upload
        // and then an image message.
        binding.searchBar.extraButton.setOnClickListener(v -> checkStoragePermission());
        //输入框的焦点
        binding.searchBar.inputText.setOnTouchListener((v, event) -> {
            showKeyboard();
            return false;
        });
        // Binding and registering happen before the status is set, so messages can arrive while
        // the countdown starts.
        bindSocketService();
        registerMessageReceiver();

        // The callback must be added before status.set below, or the initial status would not be
        // handled. Statuses 1 to 4 close the input area, 3 and 4 also hide the bottom layout, and
        // 0 starts the countdown from the contact's creation time.
        status.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                switch (status.get()) {
                    case 0:
                        startCountdown(DateUtil.inquiryTime(contact.getCreateTime()));
                        break;
                    case 1:
                        finishChat();
                        break;
                    case 2:
                        finishChat();
                        break;
                    case 3:
                    case 4:
                        finishChat();
                        binding.bottomLayout.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Fires the callback above unless the contact's status is -1, since that equals the
        // initial value and ObservableInt only notifies on a change.
        status.set(contact.getStatus());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_dtp;
    }

    @Override
    public void initData() {
        //加载消息记录
        loadContactMessages();
    }

    public final void bindSocketService() {
        Intent serviceIntent = new Intent(this, JWebSocketClientService.class);
        // The service receives a doctor flag and the doctor's id as its socket id, so userInfo
        // must already be loaded, as initView does before calling this.
        serviceIntent.putExtra("KEY_IS_DOCTOR", true);
        serviceIntent.putExtra("KEY_SOCKET_ID", userInfo.getDoctorId());
        // BIND_AUTO_CREATE starts the service if it is not running; socketService is filled in
        // later by the connection callback.
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    public final void pickImage() {
        // The chosen image returns to onActivityResult under PICK_IMAGE_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    public final void registerMessageReceiver() {
        messageReceiver = new ChatMessageReceiver((messageInfo) -> {
            // Broadcasts carry messages for every chat, so anything whose order id differs from
            // this contact's is dropped.
            if (!contact.getOrderId().equals(messageInfo.getOrderId())) {
                return;
            }
            String msgType = messageInfo.getMsgType();
            // A message of type "6" only marks the shown messages as read: it is not added to the
            // list and gets no read receipt.
            if (msgType.equals("6")) {
                adapter.markAllRead();
                return;
            }
            sendMessageRead();
            // The incoming message's source is copied into its sender before the adapter adds it,
            // so the adapter sees it by where it came from.
            messageInfo.setMsgSender(messageInfo.getMsgSource());
            adapter.addMessage(messageInfo);
        });
        // The receiver listens for the service's "com.prilavan.doctor.websocket" action and is
        // unregistered in onDestroy.
        IntentFilter filter = new IntentFilter("com.prilavan.doctor.websocket");
        registerReceiver(messageReceiver, filter);
    }

    /**
     * Hides the input bar and the countdown title, and closes the keyboard.
     */
    public final void finishChat() {
        binding.searchBar.getRoot().setVisibility(View.GONE);
        binding.titleView.setVisibility(View.GONE);
        hideKeyboard();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Calling onFinish after cancel runs the timer's finish callback, which cancel alone
            // would not do. Setting the field to null keeps onDestroy from cancelling it again.
            countDownTimer.onFinish();
            countDownTimer = null;
        }
    }

    /**
     * 图片消息，内容为上传后返回的地址
     */
    public final void sendImageMessage(String msgContent) {
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
        messageInfo.setDoctorId(userInfo.getDoctorId());
        messageInfo.setDoctorName(userInfo.getRealName());
        messageInfo.setMsgTarget("patient");
        messageInfo.setMsgSender("doctor");
        messageInfo.setMsgSource("doctor");
        messageInfo.setWebchatUserRecordId(contact.getWebchatUserRecordId());
        messageInfo.setWebchatUserRecordName(contact.getContactName());
        messageInfo.setWebchatUserId(contact.getWechatUserId());
        messageInfo.setWebchatUserName(contact.getWechatUserName());
        messageInfo.setOrderId(contact.getOrderId());
        messageInfo.setMsgContent(msgContent);
        sendMessage(messageInfo);
    }

    /**
     * 发送医生报告状态
     */
    public final void sendReportMessage(MessageInfo messageInfo) {
        messageInfo.setMsgType(MessageInfo.MSG_TYPE_RESULT);
        messageInfo.setDoctorId(userInfo.getDoctorId());
        messageInfo.setDoctorName(userInfo.getRealName());
        messageInfo.setMsgTarget("patient");
        messageInfo.setMsgSender("doctor");
        messageInfo.setMsgSource("doctor");
        messageInfo.setWebchatUserRecordId(contact.getWebchatUserRecordId());
        messageInfo.setWebchatUserRecordName(contact.getContactName());
        messageInfo.setWebchatUserId(contact.getWechatUserId());
        messageInfo.setWebchatUserName(contact.getWechatUserName());
        messageInfo.setOrderId(contact.getOrderId());
        sendMessage(messageInfo);
        status.set(3);
    }

    /**
     * 发送websocket消息
     */
    public final void sendMessage(MessageInfo messageInfo) {
        // The timestamp is set on the client, in "yyyy-MM-dd HH:mm:ss" format, for every type
        // before it is shown or sent.
        messageInfo.setCreateTime(DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        switch (messageInfo.getMsgType()) {
            case MessageInfo.MSG_TYPE_EDITING:
            case MessageInfo.MSG_TYPE_EDITED:
            case MessageInfo.MSG_TYPE_READ:
                //这几种不显示在消息列表上
                break;
            default:
                clearInput();
                // Each text, image or report message uses up one send. For example, at 1 remaining
                // a text makes it 0 and sets the status to 1, which closes the chat; a report at
                // that point sets the status to 3 instead.
                remainingCount--;
                if (remainingCount <= 0) {
                    if (messageInfo.getMsgType().equals(MessageInfo.MSG_TYPE_RESULT)) {
                        status.set(3);
                    } else {
                        status.set(1);
                    }
                }
                adapter.addMessage(messageInfo);
        }
        // If the service is not yet connected, the message is shown locally but not sent over the
        // socket.
        if (socketService != null) {
            socketService.sendMessage(messageInfo);
        }
    }

    public final void uploadImage(MultipartBody.Part part) {
        ChatServiceImpl.uploadImage(part, new SimpleObserver() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onFailed(BaseHandler handler) {
                super.onFailed(handler);
            }

            @Override
            public void onSucceed(BaseHandler handler) {
                // On success the response data is taken to be the uploaded image's address, and it
                // becomes the image message's content.
                String msgContent = (String) handler.getData();
                sendImageMessage(msgContent);
            }
        });
    }

    public final void updateCountdownText(String time) {
        // For example, a formatted time of "12:30" and 38 remaining shows "剩余时间 12:30  剩余次数
        // 38/50".
        binding.titleView.setText("剩余时间 " + time + "  剩余次数 " + remainingCount + "/50");
    }

    public final void startCountdown(long time) {
        // Ticks once per second; each tick formats the time left with DateTimeUtil and rewrites
        // the title, and onFinish does nothing.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String s = DateTimeUtil.formatSeconds(millisUntilFinished);
                updateCountdownText(s);
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Puts the contact in the KEY_CONTACT extra that initView reads back, so this activity expects
     * to be opened through this method.
     */
    public static void start3(Context context, ContactListBean contact) {
        Intent intent = new Intent(context, ChatDTPActivity.class);
        //该字段是作为去服务器查看消息记录的网络参数
        intent.putExtra("KEY_CONTACT", contact);
        context.startActivity(intent);
    }
}
