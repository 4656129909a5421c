/*
 * Listener that receives one parsed MessageInfo per onMessage call.
 */
package app.chat.socket;

import com.prilavan.doctor.entity.chat.MessageInfo;

/**
 * Socket消息监听器
 *
 */
public interface MessageListener {


    void onMessage(MessageInfo message);
}
