/*
 * Keeps one lazily created SocketManager holding at most one SocketClient at a time. connect
 * builds the endpoint URL from the socket_url resource, the role and the id. It then creates a
 * client that forwards each text frame to the given callback and starts connecting on a background
 * thread. send serializes a MessageInfo to JSON once the client is OPEN. disconnect closes the
 * client and sets it to null, so connect must run again before send does anything.
 */
package app.chat.socket;

import android.util.Log;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.MyApplication;
import com.prilavan.doctor.entity.chat.MessageInfo;

import com.alibaba.fastjson.JSON;

import java.net.URI;

import org.java_websocket.handshake.ServerHandshake;

import org.java_websocket.enums.ReadyState;

/**
 * Socket连接管理器
 */
public class SocketManager {

    public static SocketManager instance;


    public MessageCallback messageCallback;

    public SocketClient client;


    /**
     * Creates the instance on first use. The check inside the synchronized block stops two threads
     * that both saw null from each creating one.
     */
    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();

                }
            }
        }
        return instance;
    }





    /**
     * 在新线程中调用客户端的阻塞方法
     */
    public final void closeAsync() {
        // Despite its name, this opens the connection: connectBlocking waits for the handshake on
        // a new thread, so the caller is not blocked. client must already be assigned by connect.
        new Thread() {
            @Override
            public void run() {
                try {
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }



    public SocketClient getClient(){

        return client;
    }


    public boolean isConnected() {
       // isOpen reports whether the socket is in the OPEN state; client must have been created by
       // connect.
       return  client.isOpen();
    }

    public void reconnectAsync() {

        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("JWebSocketClientService", "开启重连");
                    // reconnectBlocking reopens the same client to the same URI, waiting on this
                    // background thread.
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * 构建连接的Url
     *
     * @param id       医生id或顾问id
     * @param isDoctor 是否是医生角色
     * @param callback 消息回调
     */
    public void connect(String id, boolean isDoctor, MessageCallback callback) {
        // socket_url is joined directly with the path. For example, id "42" with isDoctor true
        // gives socket_url + "chatwss/sync/websocket/doctor/42".
        URI uri = URI.create(MyApplication.getInstance().getString(R.string.socket_url) + "chatwss/sync/websocket/" + (isDoctor ? "doctor":"consultant") + "/" + id );
        // Each connect replaces client with a new instance; the previous client is not closed
        // here.
        client = new SocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
            }

            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                // With a null callback, received frames are dropped.
                if (callback!=null){
                    callback.onReceive(message);
                }
            }
        };

        // Starts the connection on a background thread.
        closeAsync();
    }


    public void send(MessageInfo messageInfo) {
        if (client!=null){

            // Loops on the caller's thread, logging on each pass, until the client reports OPEN,
            // so send blocks while the connection is still opening.
            while (!(client.getReadyState().equals(ReadyState.OPEN))) {
                Log.e("------>连接中", "");
            }
            // The wire format is the fastjson serialization of MessageInfo.
            String msg = JSON.toJSONString(messageInfo);
            Log.e("------>发送的消息", msg + "");
            client.send(msg);

        }


    }


    public void disconnect() {
        if (client != null) {
            client.close();
            client = null;
        }
        // connect passes its callback straight to the client and never stores it in this field, so
        // clearing it does not stop delivery to that callback.
        if (messageCallback != null) {
            messageCallback = null;
        }

    }
}
