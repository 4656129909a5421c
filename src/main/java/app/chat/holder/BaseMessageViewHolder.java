/*
 * Shared base for chat message rows that sit inside the common message layout. The constructor
 * finds the avatar, self icon, bubble, content, time and status views, then inflates the
 * subclass's bubble layout and lets the subclass find its own views. bind works out whether the
 * message is the viewer's own, then picks the avatar drawables, the read status, the left or right
 * bubble background and whether a timestamp shows, using the previous adapter item for the
 * timestamp. Last, bind hands the message to the subclass's bindContent. Subclasses supply
 * getLayoutId, findViews and bindContent.
 */
package app.chat.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.MessageInfo;
import com.prilavan.doctor.utils.DateTimeUtil;
import com.prilavan.doctor.utils.DateUtil;

import java.util.Date;

public abstract class BaseMessageViewHolder extends MessageViewHolder {
    public ImageView avatar, selfIcon;
    public FrameLayout bubble;
    public LinearLayout contentLayout;
    public TextView timeText, statusText;

    public BaseMessageViewHolder(View itemView) {
        super(itemView);

        rootView = itemView;
        avatar = (ImageView) itemView.findViewById(R.id.avatar);
        selfIcon = (ImageView) itemView.findViewById(R.id.self_icon);
        bubble = (FrameLayout) itemView.findViewById(R.id.content_container);
        contentLayout = (LinearLayout) itemView.findViewById(R.id.content_layout);
        timeText = (TextView) itemView.findViewById(R.id.time_text);
        statusText = (TextView) itemView.findViewById(R.id.status_text);

        // This runs inside the superclass constructor, before any subclass constructor body, so
        // subclass findViews assigns its fields early. Those fields are declared without
        // initializers, so the references survive; adding an initializer such as "= null" would
        // overwrite them.
        initLayout();
    }


    /**
     * The layout is inflated into the bubble only while the bubble has no children, so a second
     * call adds no duplicate child. findViews still runs on every call.
     */
    public final void inflateBubble(int layoutId) {
        if (bubble.getChildCount() == 0) {
            View.inflate(rootView.getContext(), layoutId, bubble);
        }
        findViews();
    }

    /**
     * 布局初始化
     */
    public final void initLayout() {
        // A layout id of 0 skips both inflation and findViews.
        if (getLayoutId() != 0) {
            inflateBubble(getLayoutId());
        }
    }


    /**
     * 绑定信息
     */
    @Override
    public void bind(String role, MessageInfo info, int position) {
        // This one result drives the avatar choice, the read status and the bubble side below.
        boolean isSelf = isSelf(role, info);

        // For the viewer's own messages the self icon shows: the consultant drawable when role is
        // "consultant" and the doctor drawable for any other role.
        if (isSelf) {//自己的头像
            avatar.setVisibility(View.GONE);
            selfIcon.setVisibility(View.VISIBLE);
            // 根据自身角色渲染头像
            selfIcon.setBackgroundResource(role
                    .equals("consultant") ? R.drawable.consultant : R.drawable.doctor);


        } else { //对方的头像
            avatar.setVisibility(View.VISIBLE);
            selfIcon.setVisibility(View.GONE);
            // For a consultant viewer, a non-empty sender gives head for "patient" and doctor for
            // anything else. Without a sender the doctor id decides: "12" gives doctor, while "0"
            // or "abc" gives head.
            if (role.equals("consultant")) {  //顾问角色渲染对方头像
                if (!TextUtils.isEmpty(info.getMsgSender())) {
                    if (info.getMsgSender().equals("patient")) {
                        avatar.setBackgroundResource(R.drawable.head);
                    } else {
                        avatar.setBackgroundResource(R.drawable.doctor);
                    }
                } else {
                    // A null, empty or non-numeric doctor id is treated as no doctor.
                    if (!TextUtils.isEmpty(info.getDoctorId()) && TextUtils.isDigitsOnly(info.getDoctorId())
                            && Integer.valueOf(info.getDoctorId()) > 0) {
                        avatar.setBackgroundResource(R.drawable.doctor);
                    } else {
                        avatar.setBackgroundResource(R.drawable.head);
                    }
                }

            } else {
                //医生角色渲染对方头像
                if (TextUtils.isEmpty(info.getMsgSender())) {
                    //微信端接入聊天
                    if (!TextUtils.isEmpty(info.getWebchatUserRecordId())) {
                        avatar.setBackgroundResource(R.drawable.head);
                    } else {
                        avatar.setBackgroundResource(R.drawable.consultant);
                    }

                } else {
                    avatar.setBackgroundResource(info.getMsgSender().equals("consultant")
                            ? R.drawable.consultant : R.drawable.head);
                }

            }

        }

        //自己发送的消息显示已读或者未读状态
        if (isSelf) {
            // Only a read status of exactly 1 counts as read; any other value shows unread.
            statusText.setText(info.getReadStatus() == 1 ? "已读" : "未读");
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(View.GONE);
        }

        //聊天内容
        if (isSelf) {
            // Own messages get the right-hand bubble background and others the left-hand one. The
            // image, report and card holders clear it again in bindContent.
            bubble.setBackgroundResource(R.drawable.bg_chat_right);
        }else {
            bubble.setBackgroundResource(R.drawable.bg_chat_left);
        }


        //聊天时间设置
        String createTime = info.getCreateTime();
        // Positions 0 and 1 always show the full "yyyy-MM-dd HH:mm" time, and so do text messages
        // (view type 2) at any position. Other types compare their time with the previous item.
        if (position > 1) {
            if (getItemViewType() == 2) {
                timeText.setText(DateUtil.stringToString(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
                timeText.setVisibility(View.VISIBLE);
            } else {
                // adapter is set by ViewHolderFactory through setAdapter; this is the only place
                // bind reads it.
                final String preCreateTime = adapter.getItem(position - 1).getCreateTime();
                if (TextUtils.isEmpty(preCreateTime)) {
                    timeText.setVisibility(View.GONE);
                    // The content is still bound before this early return.
                    bindContent(info, position);
                    return;
                }

                Long createTimeWithLong = DateTimeUtil.convertStringToLong(createTime);
                Long preCreateTimeWithLong = DateTimeUtil.convertStringToLong(preCreateTime);

                // If the previous time converts to 0, neither branch runs. A recycled row then
                // keeps the time visibility and text from its earlier binding.
                if (preCreateTimeWithLong != 0) {
                    // Both values are cut to whole seconds before subtracting. A gap of 299 s
                    // hides the time, and a gap of 300 s (five minutes) shows it, formatted from
                    // the current message's value read as milliseconds.
                    if (createTimeWithLong / 1000 - preCreateTimeWithLong / 1000 >= 5 * 60) {
                        timeText.setVisibility(View.VISIBLE);
                        timeText.setText(DateTimeUtil.getTimeFormatText(new Date(createTimeWithLong)));
                    } else {
                        timeText.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            timeText.setText(DateUtil.stringToString(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
            timeText.setVisibility(View.VISIBLE);
        }

        // Content binding comes last, after all shared views are set.
        bindContent(info, position);
    }


    /**
     * 渲染消息内容
     */
    public abstract void bindContent(MessageInfo info, int position);


    public abstract int getLayoutId();

    public abstract void findViews();

    /**
     * A doctor viewer with no sender owns the message when the doctor id is non-empty and not "0",
     * so "5" gives true. With a sender, only "doctor" means own. For other roles only the sender
     * "consultant" means own, and an empty sender gives false.
     */
    public final boolean isSelf(String fromRole, MessageInfo info) {
        //判断消息是否由自己发送
        if (fromRole.equals("doctor")) {
            if (TextUtils.isEmpty(info.getMsgSender())) {
                if (TextUtils.isEmpty(info.getDoctorId())  || info.getDoctorId().equals("0")) return false;
                return !TextUtils.isEmpty(info.getDoctorId());
            } else {
                return info.getMsgSender().equals("doctor");
            }
        } else {
            if (TextUtils.isEmpty(info.getMsgSender())) return false;
            return info.getMsgSender().equals("consultant");
        }

    }
}
