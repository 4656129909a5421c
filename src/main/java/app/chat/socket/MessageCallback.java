/*
 * Callback that SocketManager.connect calls with each raw text frame the socket receives.
 */
package app.chat.socket;

/**
 * 消息回调
 */
public interface MessageCallback {


    void onReceive(String message);
}
