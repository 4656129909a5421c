/*
 * Turns socket broadcasts into chat messages for a MessageListener. onReceive reads the "message"
 * extra and drops empty text, the connection-success notice and any payload containing
 * "msgType":7. It parses the rest with fastjson into MessageInfo, copies msgTime into createTime
 * and passes the result to the listener.
 */
package com.prilavan.doctor.module.chat.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.prilavan.doctor.entity.chat.MessageInfo;
import app.chat.socket.MessageListener;

/**
 * 订阅广播获取推送信息
 */
public class ChatMessageReceiver extends BroadcastReceiver {
    public MessageListener listener;

    public ChatMessageReceiver(MessageListener listener) {
        this.listener = listener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message");
        Log.e("------->onReceive", message + "");
        // Both filters match the raw JSON text, so they only work when the server writes the
        // fields with exactly this spacing and quoting.
        if (!TextUtils.isEmpty(message) && !message.contains("\"msg\":\"连接成功\"")) {
            if (message.contains("\"msgType\":7")) {
                return;
            }

            if (listener != null) {
                MessageInfo info = JSON.parseObject(message, MessageInfo.class);
                // createTime is filled from msgTime so each parsed socket message also carries its
                // timestamp in createTime.
                info.setCreateTime(info.getMsgTime());
                listener.onMessage(info);
            }
        }
    }

}
