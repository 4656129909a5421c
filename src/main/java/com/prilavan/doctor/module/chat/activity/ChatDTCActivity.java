/*
 * Runs the doctor's side of a chat with one consultant. It loads message history from the server
 * one page at a time and shows it in a RecyclerView through MessageListAdapter. Live messages go
 * out through a bound JWebSocketClientService and come in through a ChatMessageReceiver broadcast
 * receiver registered in initView. Text, image and read-receipt messages all pass through
 * sendMessage, which holds them in pendingMessages until onServiceConnected supplies the service.
 * A picked image is compressed and uploaded as multipart, and the URL the server returns is then
 * sent as an image message. loadRecordList reads contact and userInfo, which initView assigns.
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
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.gyf.immersionbar.ImmersionBar;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.MessageInfo;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.module.chat.socket.ChatMessageReceiver;
import com.prilavan.doctor.module.chat.socket.JWebSocketClientService;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.chat.ChatServiceImpl;
import com.prilavan.doctor.service.chat.params.CTDRecordParams;
import com.prilavan.doctor.utils.DateUtil;
import com.prilavan.doctor.utils.PhotoUtils;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;
import com.prilavan.doctor.utils.UploadImage;

import app.adapters.ValueHolder;
import app.databinding.ToolBarBinding;
import app.adapter.MessageListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 与会诊病人对话页面
 */
public class ChatDTCActivity extends BaseActivity<ToolBarBinding> {

    /**
     * Becomes false when a history request returns an empty page, and nothing sets it back to
     * true. After that, scrolling to the top hides the loading row instead of requesting another
     * page.
     */
    private boolean hasMore = true;
    private JWebSocketClientService    socketService;
    private UserInfoBean               userInfo;
    private ChatMessageReceiver        messageReceiver;
    private ContactListBean            contact;
    private MessageListAdapter         chatAdapter;
    /**
     * Holds the messages handed to the adapter on the first load. Older pages are inserted at
     * index 0, so earlier history stays ahead of later history.
     */
    private List<MessageInfo>          messages = new ArrayList<>();
    /**
     * Holds messages sent before socketService was set. onServiceConnected sends them in the order
     * they were queued and then empties the list.
     */
    private final List<MessageInfo>    pendingMessages = new ArrayList<>();
    /**
     * Paging cursor for loadRecordList. It stays 0 until the scroll listener copies into it the id
     * of adapter item 1 just before requesting an older page.
     */
    private int                        lastChatId;
    /**
     * downX and downY keep the ACTION_DOWN position so that ACTION_UP can tell a tap from a drag.
     */
    private float                      downX;
    private float                      downY;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName,
            IBinder binder) {
            JWebSocketClientService.LocalBinder localBinder =
                (JWebSocketClientService.LocalBinder) binder;
            // socketService is assigned only here, so the queue below catches any send made before
            // the bind completes.
            socketService = localBinder.getService();
            for (MessageInfo pending : pendingMessages) {
                socketService.sendMessage(pending);
            }
            pendingMessages.clear();
        }

        // socketService keeps its reference after a disconnect, so sendMessage goes on calling the
        // service directly instead of queueing.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            
        }
    };
    
    /**
     * The contact travels as a Serializable extra, and initView casts it back under the same key.
     */
    public static void start(Context context, ContactListBean contact) {
        Intent intent = new Intent(context, ChatDTCActivity.class);
        intent.putExtra("KEY_CONTACT", contact);
        context.startActivity(intent);
    }
    
    /**
     * BIND_AUTO_CREATE creates the service if it is not already running. The doctor id is read
     * from userInfo, so this must run after userInfo is assigned.
     */
    private void bindChatService() {
        Intent bindIntent = new Intent(this, JWebSocketClientService.class);
        bindIntent.putExtra("KEY_IS_DOCTOR", true);
        bindIntent.putExtra("KEY_SOCKET_ID", userInfo.getDoctorId());
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
    @Override
    public int getLayoutId() {
        // 布局资源 ID
        return R.layout.activity_chat_dtc;
    }

    /**
     * These request codes route the results to onActivityResult and onRequestPermissionsResult.
     */
    private final int PICK_IMAGE      = 163;
    private final int ACCESS_STORAGE_PERMISSION = 167;
    
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    private void registerMessageReceiver() {
        // A read-type message marks every adapter item as read. Any other message first sends a
        // read receipt back, then has its sender overwritten with its source before it is
        // displayed.
        messageReceiver =
            new ChatMessageReceiver(messageInfo -> {
                if (messageInfo.getMsgType().equals(MessageInfo.MSG_TYPE_READ)) {
                    chatAdapter.markAllRead();
                } else {
                    sendReadReceipt();
                    messageInfo.setMsgSender(messageInfo.getMsgSource());
                    chatAdapter.addMessage(messageInfo);
                }
            });
        // Only broadcasts with this exact action string reach messageReceiver.
        IntentFilter filter = new IntentFilter("com.prilavan.doctor.websocket");
        registerReceiver(messageReceiver, filter);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // contact must be present, because the toolbar title, every outgoing message and every
        // history request read it.
        contact = (ContactListBean) getIntent().getSerializableExtra("KEY_CONTACT");
        userInfo = SPUtil.getEntity(UserInfoBean.class, null);
        ImmersionBar.with(this).keyboardEnable(true).init();
        binding.toolBar.setTitle(contact.getConsultantName());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new MessageListAdapter("doctor");
        binding.recyclerView.setAdapter(chatAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Counts as a scroll to the top only when the first fully visible item is position
                // 0 and not every item fits on screen. For example, three items that all fit give
                // first 0 and last 2, and 3 < 3 is false, so nothing loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                    int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int last = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (first == 0
                        && last - first + 1 < recyclerView.getAdapter().getItemCount()) {
                        // 已经滚到顶部
                        if (recyclerView.getAdapter() instanceof MessageListAdapter) {
                            if (hasMore) {
                                // The adapter's loading flag stops a second request while one is
                                // still in flight.
                                if (chatAdapter.loading) {
                                    return;
                                }
                                // The check above ensures at least two items exist, so index 1 is
                                // valid.
                                lastChatId = chatAdapter.getItem(1).getId();
                                loadRecordList();
                                ((MessageListAdapter) recyclerView.getAdapter()).showLoading();
                            } else {
                                ((MessageListAdapter) recyclerView.getAdapter()).hideLoading();
                            }
                        }
                    }
                }
            }
        });
        // An ACTION_UP within 5 px of the ACTION_DOWN on both axes counts as a tap and hides the
        // keyboard. For example, down (100,100) and up (103,104) is a tap, while up (100,120) is a
        // drag and is ignored. The listener returns false in every case, so the RecyclerView still
        // scrolls normally.
        binding.recyclerView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                downX = motionEvent.getX();
                downY = motionEvent.getY();
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (view.getId() != 0) {
                    if (Math.abs(downX - motionEvent.getX()) > 5
                        || Math.abs(downY - motionEvent.getY()) > 5) {
                        return false;
                    } else {
                        hideKeyboard();
                    }
                }
            }
            return false;
        });
        binding.contentBinding.sendButton.setOnClickListener(v -> {
            // The text is trimmed first, so input made only of spaces is rejected with a toast and
            // nothing is sent.
            String message = binding.contentBinding.inputText.getText().toString().trim();
            if (TextUtils.isEmpty(message)) {
                ToastUtil.showCenterLongToast("请输入文字");
                return;
            }
            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            messageInfo.setDoctorId(userInfo.getDoctorId());
            messageInfo.setDoctorName(userInfo.getRealName());
            messageInfo.setMsgContent(message);
            messageInfo.setMsgSender("doctor");
            messageInfo.setMsgSource("doctor");
            messageInfo.setConsultantId(contact.getConsultantId());
            messageInfo.setConsultantName(contact.getConsultantName());
            messageInfo.setMsgTarget("consultant");
            sendMessage(messageInfo);
        });
        // Picking an image first requires the storage permission.
        binding.contentBinding.extraButton.setOnClickListener(v -> checkStoragePermission());
        // Returning false lets the EditText still handle the touch, for example to place the
        // cursor.
        binding.contentBinding.inputText.setOnTouchListener((v, event) -> {
            showKeyboard();
            return false;
        });
        // The service binding and the receiver registered here are released in onDestroy.
        bindChatService();
        registerMessageReceiver();
    }
    @Override
    public void initData() {
        loadRecordList();
    }
    private void sendMessage(MessageInfo messageInfo) {
        // Every message, including control messages, is stamped with the local time before it is
        // sent.
        messageInfo.setCreateTime(DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        switch (messageInfo.getMsgType()) {
            // Editing, edited and read messages are signals only. They skip the list and leave the
            // input box untouched, while every other type clears the input and is shown at once,
            // before delivery.
            case MessageInfo.MSG_TYPE_EDITING:
            case MessageInfo.MSG_TYPE_EDITED:
            case MessageInfo.MSG_TYPE_READ:
                break;
            default:
                clearInput();
                chatAdapter.addMessage(messageInfo);
                break;
        }
        // socketService is set only after the bind completes, so a send before onServiceConnected
        // is held and sent once the service is connected.
        if (socketService == null) {
            pendingMessages.add(messageInfo);
            return;
        }
        socketService.sendMessage(messageInfo);
    }
    
    /**
     * 上传图片到服务器
     */
    private void uploadImage(MultipartBody.Part part) {
        // On success the handler's data is cast to a String URL and sent as an image message.
        // Errors and failures only reach the superclass handlers, so no image message is created.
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
                sendImageMessage((String) handler.getData());
            }
        });
    }
    
    /**
     * The message content is the URL of the uploaded image, not the image data.
     */
    private void sendImageMessage(String imageUrl) {
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
        messageInfo.setDoctorId(userInfo.getDoctorId());
        messageInfo.setDoctorName(userInfo.getRealName());
        messageInfo.setMsgTarget("consultant");
        messageInfo.setMsgSender("doctor");
        messageInfo.setMsgSource("doctor");
        messageInfo.setConsultantId(contact.getConsultantId());
        messageInfo.setConsultantName(contact.getConsultantName());
        messageInfo.setMsgContent(imageUrl);
        sendMessage(messageInfo);
    }
    
    private void checkStoragePermission() {
        // If the permission is missing, picking continues in onRequestPermissionsResult after the
        // user responds.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                ACCESS_STORAGE_PERMISSION);
        } else {
            pickImage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ACCESS_STORAGE_PERMISSION) {
            // grantResults can be empty when the permission request is interrupted, so its length
            // is checked before index 0 is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            } else {
                ToastUtil.showShortToast("请同意系统权限后继续");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PICK_IMAGE result that carries data starts an upload. A cancelled pick
        // does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (null != data && requestCode == PICK_IMAGE) {
                // The picked URI is turned into a file and compressed. The compressed file's path
                // is what gets uploaded under the form field "file".
                String filePath = PhotoUtils.compressImage(UploadImage.uri2File(data.getData(), this));
                File imageFile = new File(filePath);
                RequestBody imgfile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                MultipartBody.Part requestBody =
                    MultipartBody.Part.createFormData("file", imageFile.getName(), imgfile);
                uploadImage(requestBody);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts an empty ValueHolder event to any EventBus subscribers before the receiver and
        // service binding from initView are released.
        EventBus.getDefault().post(new ValueHolder());
        unregisterReceiver(messageReceiver);
        unbindService(serviceConnection);
    }
    
    /**
     * 发送已读回执
     */
    private void sendReadReceipt() {
        MessageInfo messageInfo = new MessageInfo();
        // Being a read-type message, the receipt is sent but never added to this screen's list.
        messageInfo.setMsgType(MessageInfo.MSG_TYPE_READ);
        messageInfo.setDoctorId(userInfo.getDoctorId());
        messageInfo.setDoctorName(userInfo.getRealName());
        messageInfo.setMsgContent("消息已读");
        messageInfo.setMsgTarget("consultant");
        messageInfo.setMsgSender("doctor");
        messageInfo.setMsgSource("doctor");
        messageInfo.setConsultantId(contact.getConsultantId());
        messageInfo.setConsultantName(contact.getConsultantName());
        sendMessage(messageInfo);
    }
    
    /**
     * 清空输入框内容
     */
    private void clearInput() {
        binding.contentBinding.inputText.setText("");
    }

    /**
     * 显示软键盘
     */
    private void showKeyboard() {
        binding.contentBinding.inputText.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 弹出软键盘
        manager.showSoftInput(binding.contentBinding.inputText, 0);
        // The scroll to the bottom is delayed 200 ms so it runs after the request to show the
        // keyboard.
        binding.contentBinding.inputText.postDelayed(() -> chatAdapter.scrollToBottom(), 200);
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        manager.hideSoftInputFromWindow(binding.contentBinding.inputText.getWindowToken(), 0);
        // Clearing focus means the next touch on the input box focuses it again and calls
        // showKeyboard once more.
        binding.contentBinding.inputText.clearFocus();
    }

    /**
     * 加载聊天记录
     */
    private void loadRecordList() {
        // The request carries the consultant id, the doctor id and the cursor, and a cursor of 0
        // asks for the first page.
        CTDRecordParams recordParams = new CTDRecordParams(contact.getConsultantId(),
            userInfo.getDoctorId(), lastChatId);
        ChatServiceImpl.queryDoctorRecordList(recordParams, new ListObserver<MessageInfo>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On an error or a failure only the loading row is hidden and hasMore keeps its
                // value, so the next scroll to the top tries again.
                chatAdapter.hideLoading();
            }

            @Override
            public void onFailed(BaseListHandler<MessageInfo> handler) {
                super.onFailed(handler);
                chatAdapter.hideLoading();
            }

            @Override
            public void onSucceed(BaseListHandler<MessageInfo> handler) {
                List<MessageInfo> recordList = handler.getDataList();
                chatAdapter.hideLoading();
                // An empty first page also sets hasMore to false, and in that case no read receipt
                // is sent.
                if (recordList.size() == 0) {
                    hasMore = false;
                    return;
                }
                // Each page is reversed before use, so the adapter shows it in the opposite order
                // to the one the server returned.
                Collections.reverse(recordList);
                // lastChatId stays 0 only for the first load, so the read receipt goes out once when
                // the conversation opens and older pages are prepended rather than replacing the
                // list.
                if (lastChatId == 0) {
                    sendReadReceipt();
                    messages.addAll(recordList);
                    chatAdapter.setMessages(messages);
                } else {
                    messages.addAll(0, recordList);
                    chatAdapter.onDataChanged(2, recordList.size());
                }
            }
        });
    }
}
