/*
 * Chat screen where the logged-in consultant talks to the one doctor passed in through the intent.
 * Earlier messages come from ChatServiceImpl one page at a time: the first page loads on start,
 * and older pages load when the list is scrolled to the top. Each request uses the id of a shown
 * message as its cursor, and the page is put in front of the shared messages list. Outgoing text,
 * images and read receipts go through the bound JWebSocketClientService. Incoming messages arrive
 * as broadcasts and are filtered by doctor id. onDestroy undoes the receiver registration and the
 * service binding made in initView.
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

import app.adapter.MessageListAdapter;
import app.adapters.ChatClosedEvent;
import app.databinding.ChatActivityBindingBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//咨询师与医生聊天
public class ChatCTDActivity extends BaseActivity<ChatActivityBindingBase> {
    private MessageListAdapter adapter;
    private JWebSocketClientService socketService;
    private ChatMessageReceiver receiver;
    /**
     * List that is handed to the adapter on the first page; later pages are inserted at its front
     * in place before the adapter is told of the change.
     */
    private List<MessageInfo> messages  = new ArrayList<>();
    /**
     * Set to false once a history request returns an empty page; after that, reaching the top only
     * hides the loading view and sends no request.
     */
    private boolean hasMore = true;
    /**
     * Cursor for loadHistory: 0 means the first page, otherwise it holds the id of the message at
     * adapter position 1 when the list hit the top.
     */
    private int lastChatId;
    /**
     * Where the last ACTION_DOWN happened, so ACTION_UP can tell a tap from a drag.
     */
    private float touchX,touchY;

    private ContactListBean contact;//当前会话

    private UserInfoBean userInfo;

    /**
     * The contact travels under "KEY_CONTACT", the key initView reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, ContactListBean contact){
        Intent intent = new Intent(context, ChatCTDActivity.class);
        intent.putExtra("KEY_CONTACT", contact);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_ctd;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Neither contact nor userInfo is null-checked, yet most methods below dereference both,
        // so this screen needs a contact extra and a stored user.
        contact = (ContactListBean) getIntent().getSerializableExtra("KEY_CONTACT");
        userInfo = SPUtil.getEntity(UserInfoBean.class,null);

        ImmersionBar.with(this).keyboardEnable(true).init();

        binding.toolBar.setTitle(contact.getDoctorName());
        binding.toolBar.setSubTitle(contact.getDoctorHospital());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MessageListAdapter("consultant");
        binding.recyclerView.setAdapter(adapter);
        // 滑到顶部时加载更早的记录
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int first = linearManager.findFirstCompletelyVisibleItemPosition();
                    int last = linearManager.findLastCompletelyVisibleItemPosition();

                    // Loads only when item 0 is fully visible and not every item fits on screen;
                    // with 20 items and 10 visible, 10 < 20 loads, but with 5 items all visible, 5
                    // < 5 does nothing.
                    if (first == 0 && last - first + 1 < recyclerView.getAdapter().getItemCount() && recyclerView.getAdapter() instanceof MessageListAdapter) {
                        if (hasMore) {
                            // A request already in flight blocks a second one for the same page.
                            if (adapter.loading) {
                                return;
                            }
                            // The id at position 1, not position 0, becomes the cursor for the
                            // next page.
                            lastChatId = adapter.getItem(1).getId();
                            loadHistory();
                            ((MessageListAdapter) recyclerView.getAdapter()).showLoading();
                        } else {
                            ((MessageListAdapter) recyclerView.getAdapter()).hideLoading();
                        }
                    }
                }

            }
        });
        // 点击列表（非滑动）时收起键盘
        binding.recyclerView.setOnTouchListener((v, event) -> {
            // A touch counts as a tap when down and up are within 5 px on both axes: down at
            // (100,200) and up at (103,204) hides the keyboard, up at (100,230) is a drag and
            // keeps it. Returning false leaves scrolling to the RecyclerView.
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                touchX = event.getX();
                touchY = event.getY();
            }

            if(event.getAction() == MotionEvent.ACTION_UP){
                if(v.getId() != 0){
                    if(Math.abs(touchX - event.getX()) <= 5 && Math.abs(touchY - event.getY()) <= 5) {
                        hideKeyboard();
                    }
                }
            }
            return false;
        });

        binding.headerBinding.sendButton.setOnClickListener(v -> {
            // Input is trimmed, so text made only of spaces is refused with a toast and nothing is
            // sent.
            String content = binding.headerBinding.inputText.getText().toString().trim();
            if(TextUtils.isEmpty(content)){
                ToastUtil.showCenterLongToast("请输入文字");
                return;
            }

            // Sender and source are both "consultant" and the target is "doctor"; sendMessage adds
            // this text message to the list and clears the input.
            MessageInfo msg = new MessageInfo();
            msg.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            msg.setConsultantId(userInfo.getConsultantId());
            msg.setConsultantName(userInfo.getRealName());
            msg.setMsgContent(content);
            msg.setMsgSender("consultant");
            msg.setMsgSource("consultant");
            msg.setDoctorId(contact.getDoctorId());
            msg.setDoctorName(contact.getDoctorName());
            msg.setMsgTarget("doctor");
            sendMessage(msg);
        });

        binding.headerBinding.extraButton.setOnClickListener(v -> checkPermissionAndPick());
        // Any touch on the input, not just a tap, asks for the keyboard; returning false keeps
        // normal EditText handling.
        binding.headerBinding.inputText.setOnTouchListener((v, event) -> {
            showKeyboard();
            return false;
        });
        bindSocketService();
        registerMessageReceiver();
    }

    private void clearInput(){
        binding.headerBinding.inputText.setText("");
    }

    /**
     * A READ-type message is only sent over the socket and never shown, because sendMessage skips
     * adding READ messages to the list.
     */
    private void markRead(){
        MessageInfo msg = new MessageInfo();
        msg.setMsgType(MessageInfo.MSG_TYPE_READ);
        msg.setConsultantId(userInfo.getConsultantId());
        msg.setConsultantName(userInfo.getRealName());
        msg.setMsgContent("消息已读");
        msg.setMsgSender("consultant");
        msg.setMsgSource("consultant");
        msg.setDoctorId(contact.getDoctorId());
        msg.setDoctorName(contact.getDoctorName());
        msg.setMsgTarget("doctor");
        sendMessage(msg);
    }
    private void loadHistory(){
        // The consultant id, doctor id and lastChatId together pick which page the server returns.
        CTDRecordParams params = new CTDRecordParams(userInfo.getConsultantId(),contact.getDoctorId(),lastChatId);
        ChatServiceImpl.queryDoctorRecordList(params,new ListObserver<MessageInfo>() {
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
                List<MessageInfo> data = handler.getDataList();
                adapter.hideLoading();
                // An empty page ends paging, and on the first load it also means no read receipt
                // is sent.
                if(data.size() == 0){
                    hasMore = false;
                    return;
                }
                // Reverses the page in place before it is stored.
                Collections.reverse(data);
                // On the first page the doctor is told the messages were read, and the list is
                // handed to the adapter whole; later pages go in at index 0, and the adapter is
                // notified from position 2 for data.size() items.
                if(lastChatId == 0){
                    markRead();
                    messages.addAll(data);
                    adapter.setMessages(messages);
                } else {
                    messages.addAll(0,data);
                    adapter.onDataChanged(2,data.size());
                }
            }
        });
    }

    private void openGallery(){
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 163 is the one onActivityResult checks for.
        startActivityForResult(intent, 163);
    }

    @Override
    public void initData() {

        loadHistory();
    }

    /**
     * socketService is set only once the bind completes; until then sendMessage returns without
     * sending or showing anything. On disconnect the old reference is kept.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            JWebSocketClientService.LocalBinder binder = (JWebSocketClientService.LocalBinder)service;
            socketService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void registerMessageReceiver(){
        receiver = new ChatMessageReceiver(info -> {
            // Broadcasts about other doctors are ignored; the id compare uses equals, so both ids
            // must be objects of the same type.
            if(!contact.getDoctorId().equals(info.getDoctorId())){
                return;
            }
            // A read receipt from the doctor marks every shown message read. Any other message
            // gets a read receipt back, has its sender set to its source, and is added to the
            // list.
            if(info.getMsgType().equals(MessageInfo.MSG_TYPE_READ)){
                adapter.markAllRead();
            } else {
                markRead();
                info.setMsgSender(info.getMsgSource());
                adapter.addMessage(info);
            }
        });
        // Only broadcasts with this action reach the receiver; the same receiver is unregistered
        // in onDestroy.
        IntentFilter filter = new IntentFilter("com.prilavan.doctor.websocket");
        registerReceiver(receiver,filter);
    }

    private void checkPermissionAndPick(){
        // Without the storage permission this asks for it with code 167 and does not open the
        // gallery; with it, the gallery opens at once.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},167);
        } else {
            openGallery();
        }
    }
    private void uploadImage(MultipartBody.Part part){
        ChatServiceImpl.uploadImage(part, new SimpleObserver() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailed(BaseHandler handler) {
                super.onFailed(handler);
            }

            @Override
            public void onSucceed(BaseHandler handler) {
                // The string returned by the upload becomes the content of the outgoing message.
                sendText((String)handler.getData());
            }
        });
    }

    /**
     * Despite its name, this builds an image-type message, with the uploaded result as its
     * content.
     */
    private void sendText(String content){
        MessageInfo msg = new MessageInfo();
        msg.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
        msg.setDoctorId(contact.getDoctorId());
        msg.setDoctorName(contact.getDoctorName());
        msg.setConsultantId(userInfo.getConsultantId());
        msg.setConsultantName(userInfo.getRealName());
        msg.setMsgTarget("doctor");
        msg.setMsgSender("consultant");
        msg.setMsgSource("consultant");
        msg.setMsgContent(content);
        sendMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick with data goes on; a cancelled pick or another request
        // code is ignored.
        if(resultCode == Activity.RESULT_OK && data != null && requestCode == 163){
            // The picked URI is turned into a file and compressed, and the compressed copy is sent
            // as the multipart field "file".
            String path = PhotoUtils.compressImage(UploadImage.uri2File(data.getData(),this));
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            uploadImage(part);
        }
    }

    /**
     * Every outgoing message passes through here. When the socket service is not bound yet, the
     * message is dropped before it gets a timestamp or reaches the list.
     */
    private void sendMessage(MessageInfo message){
        if(socketService == null){
            return;
        }
        // The creation time is stamped on the device in "yyyy-MM-dd HH:mm:ss" form just before
        // sending.
        message.setCreateTime(DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        switch (message.getMsgType()){
            //类型4、5、6不加入列表，只通过socket发送
            case MessageInfo.MSG_TYPE_EDITING:
            case MessageInfo.MSG_TYPE_EDITED:
            case MessageInfo.MSG_TYPE_READ://消息已读
                break;
            // Visible message types clear the input and are added to the list before they go out
            // on the socket.
            default:
                clearInput();
                adapter.addMessage(message);
        }
        socketService.sendMessage(message);
    }

    private void bindSocketService(){
        Intent intent = new Intent(this,JWebSocketClientService.class);
        // Tells the service that this side is a consultant and uses the consultant id as the
        // socket id.
        intent.putExtra("KEY_IS_DOCTOR",false);
        intent.putExtra("KEY_SOCKET_ID",userInfo.getConsultantId());
        bindService(intent,serviceConnection,BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Other screens learn through ChatClosedEvent that the chat closed, then the receiver and
        // service binding from initView are released.
        EventBus.getDefault().post(new ChatClosedEvent());
        unregisterReceiver(receiver);
        unbindService(serviceConnection);
    }

    private void showKeyboard() {
        binding.headerBinding.inputText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.headerBinding.inputText, 0);
        // The scroll to the bottom runs 200 ms later rather than straight after the keyboard
        // request.
        binding.headerBinding.inputText.postDelayed(() -> adapter.scrollToBottom(), 200);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.headerBinding.inputText.getWindowToken(), 0);
        // Clearing focus means the next touch on the input goes through showKeyboard again.
        binding.headerBinding.inputText.clearFocus();
    }
}
