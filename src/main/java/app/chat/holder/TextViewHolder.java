/*
 * Plain text message row: the text layout goes into the bubble, and bindContent sets the message
 * content unchanged. Avatar, time and read status come from the base bind.
 */
package app.chat.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.MessageInfo;

/**
 * 文本消息
 */
public class TextViewHolder extends BaseMessageViewHolder {
    public TextView contentText;

    public TextViewHolder(View view) {
        super(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindContent(MessageInfo info, int position) {
        contentText.setText(info.getMsgContent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_holder_message_text;
    }

    @Override
    public void findViews() {
        contentText = (TextView) rootView.findViewById(R.id.content_text);
    }
}
