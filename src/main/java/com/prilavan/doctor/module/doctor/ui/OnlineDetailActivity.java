/*
 * Shows the thread behind one online consultation message: the message passed in the launching
 * intent keys a server query, and the results fill a list whose hint flag can only be set for
 * doctors. In doctor mode the web socket service is bound as well. Tapping an item opens the case
 * history form with patient details parsed from that item's JSON content, and the returned case
 * text is sent over the socket as a result message. One second after each send the list is queried
 * again, and destroying the screen unbinds the service and posts a ValueHolder with value 1 on
 * EventBus.
 */
package com.prilavan.doctor.module.doctor.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.MessageInfo;
import com.prilavan.doctor.entity.common.MessageContent;
import com.prilavan.doctor.entity.common.OnlineMessageBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.module.chat.socket.JWebSocketClientService;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.common.CommonServiceImpl;
import com.prilavan.doctor.service.common.params.MessageDetailParams;
import com.prilavan.doctor.utils.DateUtil;
import com.prilavan.doctor.utils.SPUtil;

import app.adapters.ValueHolder;
import app.databinding.ToolBarListBinding;
import app.ui.adapter2.OnlineMessageAdapter;
import lib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 线上医生 消息详情
 */
public class OnlineDetailActivity extends BaseActivity<ToolBarListBinding> {

    /**
     * Loaded from SPUtil in initView; supplies the doctor id used as socket id and the doctor id
     * and real name stamped on sent messages.
     */
    public UserInfoBean userInfo;
    public boolean doctorMode;
    public OnlineMessageBean message;
    /**
     * The item tapped last; sendDoctorMessage takes the patient id and name from its content and
     * returns without sending while it is null.
     */
    public OnlineMessageBean selectedMessage;
    /**
     * Assigned only when the bound service connects, so it stays null outside doctor mode and
     * until the connection arrives.
     */
    public JWebSocketClientService socketService;
    /**
     * Stays null unless doctor mode bound the service, which is how onDestroy decides whether to
     * unbind.
     */
    public ServiceConnection serviceConnection;
    public OnlineMessageAdapter messageAdapter;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    public List<OnlineMessageBean> messageList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    public void initView() {
        binding.toolBar.setTitle("消息详情");
        // initData reads this message's relateId and id for the query and sendDoctorMessage uses
        // its relateId as order id, so the extra must be present.
        message = (OnlineMessageBean) getIntent().getSerializableExtra("KEY_MESSAGE");
        userInfo = SPUtil.getEntity(UserInfoBean.class, null);
        doctorMode = SPUtil.isDoctor();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setHasFixedSize(true);
        messageAdapter = new OnlineMessageAdapter(messageList);
        binding.recycler.setAdapter(messageAdapter);
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts a 15 dp gap above every item, the first included.
                outRect.top = DensityUtil.dp2px(view.getContext(), 15.0F);
            }
        });
        messageAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(OnlineDetailActivity.this, WriteCaseHistoryActivity.class);
            selectedMessage = messageList.get(position);
            // msgContent is JSON for a MessageContent; its age, patient name, ID card and gender
            // are copied into the ContactListBean the form receives.
            MessageContent content = JSON.parseObject(selectedMessage.getMsgContent(), MessageContent.class);
            ContactListBean bean = new ContactListBean();
            bean.setAge(content.getAge());
            bean.setContactName(content.getPatientName());
            bean.setIdCard(content.getIdCard());
            bean.setGender(content.getGender());
            intent.putExtra("KEY_CONTACT_INFO", bean);
            // The same code 168 is checked in onActivityResult to recognise this form's result.
            startActivityForResult(intent, 168);
        });
        // Sending results needs the socket, and only doctors send them.
        if (doctorMode) {
            bindSocketService();
        }
    }

    @Override
    public void initData() {
        // Runs at start and again one second after each send, which replaces the list with the
        // server's current state.
        CommonServiceImpl.queryMessageDetail(new MessageDetailParams(message.getRelateId(), message.getId()),
                new ListObserver<OnlineMessageBean>() {
                    @Override
                    public void onFailed(BaseListHandler<OnlineMessageBean> handler) {
                        super.onFailed(handler);
                    }

                    @Override
                    public void onSucceed(BaseListHandler<OnlineMessageBean> handler) {
                        // Clearing first keeps repeated reloads from appending duplicates.
                        messageList.clear();
                        boolean needOption = false;
                        // needOption ends true only when the list has items and every status is
                        // below 3; a single status of 3 or more breaks out with false, and an
                        // empty list or patient mode leaves it false. Example: statuses 1, 2 give
                        // true; 1, 3 give false.
                        if (doctorMode) {
                            // 只有全部消息状态都小于3时才显示提示
                            for (OnlineMessageBean bean : handler.getDataList()) {
                                int status = JSON.parseObject(bean.getMsgContent(), MessageContent.class).getStatus();
                                if (status >= 3) {
                                    needOption = false;
                                    break;
                                } else {
                                    needOption = true;
                                }
                            }
                        }
                        // The flag is set before the items are added and the adapter is notified,
                        // so the redraw uses it.
                        messageAdapter.setShowHint(needOption);
                        messageList.addAll(handler.getDataList());
                        messageAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intent must be non-null because the case text is read from its KEY_WRITE_CASE extra.
        if (resultCode == RESULT_OK && data != null && requestCode == 168) {
            MessageInfo info = new MessageInfo();
            info.setMsgContent(data.getStringExtra("KEY_WRITE_CASE"));
            sendDoctorMessage(info);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        // Posted on every destroy, in either mode, for EventBus subscribers.
        ValueHolder holder = new ValueHolder();
        holder.setValue(1);
        EventBus.getDefault().post(holder);
    }

    // 医生模式时，绑定Soket服务
    public final void bindSocketService() {
        // onServiceDisconnected does nothing, so socketService keeps the last instance it was
        // given.
        serviceConnection = new ServiceConnection() {

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The binder is cast to the service's LocalBinder, which hands back the service
                // object itself.
                JWebSocketClientService.LocalBinder binder = (JWebSocketClientService.LocalBinder) service;
                socketService = binder.getService();
            }
        };
        Intent socketIntent = new Intent(this, JWebSocketClientService.class);
        socketIntent.putExtra("KEY_IS_DOCTOR", true);
        socketIntent.putExtra("KEY_SOCKET_ID", userInfo.getDoctorId());
        // BIND_AUTO_CREATE starts the service if needed; onServiceConnected is called later, so
        // sends before then are skipped.
        bindService(socketIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    public final void sendDoctorMessage(MessageInfo info) {
        if (selectedMessage == null) {
            return;
        }
        // Marks the message as a result sent by the doctor to the patient.
        info.setMsgType(MessageInfo.MSG_TYPE_RESULT);
        info.setDoctorId(userInfo.getDoctorId());
        info.setDoctorName(userInfo.getRealName());
        info.setMsgTarget("patient");
        info.setMsgSender("doctor");
        info.setMsgSource("doctor");
        // The patient id and name come from the tapped item's JSON; the order id is the launch
        // message's relateId turned into a string.
        MessageContent content = JSON.parseObject(selectedMessage.getMsgContent(), MessageContent.class);
        info.setWebchatUserRecordId(content.getPatientId());
        info.setWebchatUserRecordName(content.getPatientName());
        info.setOrderId(message.getRelateId() + "");
        sendMessage(info);
    }

    public final void sendMessage(MessageInfo messageInfo) {
        // Nothing is sent until the service has connected.
        if (socketService == null) {
            return;
        }
        // Stamped with the local time in yyyy-MM-dd HH:mm:ss format just before sending.
        messageInfo.setCreateTime(DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        socketService.sendMessage(messageInfo);
        // The toolbar's handler runs initData one second later on the main thread, reloading the
        // list and hint flag.
        binding.toolBar.postDelayed(this::initData, 1000);
    }

    /**
     * Puts the message under KEY_MESSAGE, the extra initView reads.
     */
    public static void start(Context context, OnlineMessageBean message) {
        Intent intent = new Intent(context, OnlineDetailActivity.class);
        intent.putExtra("KEY_MESSAGE", message);
        context.startActivity(intent);
    }
}
