/*
 * Keeps a socket connection open while a client is bound, and republishes each incoming message as
 * a broadcast with action com.prilavan.doctor.websocket and a "message" extra. onBind reads the
 * role flag and socket id from the intent, connects through the SocketManager singleton and starts
 * a heartbeat on a Handler created on the main thread. Every 10 seconds the heartbeat connects if
 * no client exists, or calls disconnect() if the client has lost its connection; disconnect() asks
 * the manager to reconnect asynchronously. onDestroy clears the handler and disconnects.
 */
package com.prilavan.doctor.module.chat.socket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.prilavan.doctor.entity.chat.MessageInfo;
import app.chat.socket.SocketManager;

public class JWebSocketClientService extends Service {

    public Handler handler = new Handler();
    public boolean isDoctor;
    public String socketId;
    public SocketManager socketManager;

    public LocalBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        isDoctor = intent.getBooleanExtra("KEY_IS_DOCTOR", false);
        socketId = intent.getStringExtra("KEY_SOCKET_ID");
        connect();
        handler.postDelayed(heartbeatRunnable, 10000);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        heartbeatRunnable = null;
        // Passing null removes every pending callback and message on this handler, so the
        // heartbeat stops even though the runnable reference was just cleared.
        handler.removeCallbacksAndMessages(null);
        socketManager.disconnect();
    }


    public final void connect() {
        socketManager = SocketManager.getInstance();
        socketManager.connect(socketId, isDoctor, message -> {
            Intent intent = new Intent();
            intent.setAction("com.prilavan.doctor.websocket");
            // setPackage limits delivery to receivers inside this app, such as
            // ChatMessageReceiver.
            intent.setPackage(getPackageName());
            intent.putExtra("message", message);
            sendBroadcast(intent);
        });
    }

    public final void disconnect() {
        handler.removeCallbacks(heartbeatRunnable);
        socketManager.reconnectAsync();
    }

    public Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("JWebSocketClientService", "心跳包检测websocket连接状态");
            // With no client yet, this connects again; an existing client that lost its connection
            // goes through disconnect(), which stops this heartbeat and calls reconnectAsync.
            if (socketManager.getClient() != null) {
                if (!socketManager.isConnected()) {
                    JWebSocketClientService.this.disconnect();
                }
            } else {
                //当前处于未连接状态，执行重连
                JWebSocketClientService.this.connect();
            }
            // The heartbeat reposts itself after its checks, so it is scheduled again 10 seconds
            // later even when disconnect() has just removed the pending callbacks.
            handler.postDelayed(this, 10000);
        }
    };

    /**
     * socketManager is only assigned in connect(), so a message sent before onBind is dropped
     * without an error.
     */
    public void sendMessage(MessageInfo info) {
        if (socketManager != null) {
            socketManager.send(info);
        }
    }
}
