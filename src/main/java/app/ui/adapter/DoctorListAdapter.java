/*
 * Binds doctor groups to an expandable list through HospitalGroupAdapter. The three getters let
 * the base class read each DoctorListBean's hospital, unread total and doctor list, and
 * getChildView draws one doctor row. Child views are recycled through a holder stored as the
 * view's tag, so each bind only sets text.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.DoctorListBean;
import com.prilavan.doctor.utils.DateUtil;

import java.util.List;

/**
 * Hospitals with their unread totals, each opening onto its doctors with the last message.
 */
public class DoctorListAdapter extends HospitalGroupAdapter<DoctorListBean> {

    public DoctorListAdapter(List<DoctorListBean> groups) {
        super(groups);
    }

    @Override
    public String getHospitalName(DoctorListBean group) {
        return group.getHospitalName();
    }

    @Override
    public int getUnreadTotal(DoctorListBean group) {
        return group.getUnreadTotal();
    }

    @Override
    public List<ContactListBean> getContacts(DoctorListBean group) {
        return group.getDoctorList();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;

        // A new row is inflated and its four text views are looked up once. A reused row gets them
        // back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_ctd_child, parent, false);
            holder = new ChildViewHolder();
            holder.nameView = convertView.findViewById(R.id.text_view2);
            holder.unreadView = convertView.findViewById(R.id.text_view1_01a4);
            holder.messageView = convertView.findViewById(R.id.text_view3_01c2);
            holder.timeView = convertView.findViewById(R.id.text_view4);
            convertView.setTag(holder);

        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // getChild comes from the base class and indexes the list from getDoctorList directly.
        ContactListBean bean = getChild(groupPosition, childPosition);

        holder.nameView.setText(bean.getName());
        // Zero or fewer unread leaves the text empty instead of showing a zero. For example, a
        // count of 3 becomes '3条未读'.
        holder.unreadView.setText(bean.getUnreadMessageCount() > 0 ? bean.getUnreadMessageCount() + "条未读" : "");
        holder.messageView.setText(getLastMessage(bean));
        // The create time is reformatted through DateUtil to minute precision.
        holder.timeView.setText(DateUtil.stringToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));

        return convertView;
    }


    /**
     * One holder exists per inflated row and is kept in that row's tag.
     */
    public class ChildViewHolder {
        public TextView nameView, unreadView, messageView, timeView;
    }

}
