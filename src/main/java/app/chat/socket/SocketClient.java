/*
 * WebSocket client on the Java-WebSocket library. Its open, message and close callbacks do
 * nothing, and errors are only logged. The behaviour comes from subclasses such as the anonymous
 * one built in SocketManager.connect.
 */
package app.chat.socket;

import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

/**
 * WebSocket
 */
public class SocketClient extends WebSocketClient {

    /**
     * Draft_6455 is passed to the base client's constructor as its second argument.
     */
    public SocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }


    @Override
    public void onOpen(ServerHandshake handshakedata) {

    }

    @Override
    public void onMessage(String message) {

    }


    @Override
    public void onClose(int code, String reason, boolean remote) {

    }

    @Override
    public void onError(Exception ex) {
        // Logs only the exception's string form; the error is not passed on.
        Log.e("--------->",ex+"");
    }






}
