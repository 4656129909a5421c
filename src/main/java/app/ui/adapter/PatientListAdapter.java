/*
 * Binds patient groups to an expandable list through HospitalGroupAdapter. The getters expose each
 * PatientListBean's hospital, unread total and patient list. getChildView draws one chat row with
 * the avatar, WeChat names, time, last message preview and unread count. Rows are recycled through
 * a holder kept in the view's tag.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.PatientListBean;
import com.prilavan.doctor.utils.DateUtil;

import app.adapters.BindingAdapters;

import java.util.List;

/**
 * Hospitals with their unread totals, each opening onto its patients' chats with the last message.
 */
public class PatientListAdapter extends HospitalGroupAdapter<PatientListBean> {

    public PatientListAdapter(List<PatientListBean> groups) {
        super(groups);
    }

    @Override
    public String getHospitalName(PatientListBean group) {
        return group.getHospitalName();
    }

    @Override
    public int getUnreadTotal(PatientListBean group) {
        return group.getUnreadTotal();
    }

    @Override
    public List<ContactListBean> getContacts(PatientListBean group) {
        return group.getPatientList();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;

        // The six views are looked up once per new row, and recycled rows reuse them through the
        // tag. This relies on every child row using this one layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_ctp, parent, false);
            holder = new ChildViewHolder();
            holder.avatarView = convertView.findViewById(R.id.icon);
            holder.nameView = convertView.findViewById(R.id.codeTitle);
            holder.wechatView = convertView.findViewById(R.id.deputy_text);
            holder.timeView = convertView.findViewById(R.id.rightText);
            holder.messageView = convertView.findViewById(R.id.title);
            holder.unreadView = convertView.findViewById(R.id.content);
            convertView.setTag(holder);

        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        ContactListBean bean = getChild(groupPosition, childPosition);

        // The avatar's background is chosen from the contact's gender by the shared binding
        // adapter.
        BindingAdapters.setAvatarBackground(holder.avatarView, bean.getGender());
        // The main name is the WeChat bind name; the second text puts the WeChat user name after
        // its label.
        holder.nameView.setText(bean.getWechatBindName());
        holder.wechatView.setText("微信：" + bean.getWechatUserName());
        holder.timeView.setText(DateUtil.stringToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
        holder.messageView.setText(getLastMessage(bean));
        // Empty for zero or fewer unread; for example, 2 gives '2条未读'.
        holder.unreadView.setText(bean.getUnreadMessageCount() > 0 ? bean.getUnreadMessageCount() + "条未读" : "");

        return convertView;
    }


    /**
     * One holder per inflated child row, kept in that row's tag.
     */
    public class ChildViewHolder {
        public ImageView avatarView;
        public TextView nameView, wechatView, timeView, messageView, unreadView;
    }

}
