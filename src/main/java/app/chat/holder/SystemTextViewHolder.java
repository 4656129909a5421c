/*
 * Shows a system message: the system layout goes into the bubble and bindContent writes the raw
 * message content into its text view.
 */
package app.chat.holder;

import android.view.View;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.MessageInfo;

/**
 * 系统消息
 */
public class SystemTextViewHolder extends BaseMessageViewHolder {
    public TextView contentText;

    public SystemTextViewHolder(View view) {
        super(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_holder_message_system;
    }

    @Override
    public void bindContent(MessageInfo info, int position) {
        // Visibility is set on every bind, so the text shows whatever state the layout started in.
        contentText.setVisibility(View.VISIBLE);
        contentText.setText(info.getMsgContent());
    }

    @Override
    public void findViews() {
        contentText = (TextView) rootView.findViewById(R.id.system_text);
    }
}
