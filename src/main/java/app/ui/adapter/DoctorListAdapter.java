package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.DoctorListBean;
import com.prilavan.doctor.utils.DateUtil;

import java.util.List;

/**
 * Hospitals with their unread totals, each opening onto its doctors with the last message.
 */
public class DoctorListAdapter extends BaseExpandableListAdapter {

    public List<DoctorListBean> groups;

    public DoctorListAdapter(List<DoctorListBean> groups) {
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ContactListBean> doctors = groups.get(groupPosition).getDoctorList();
        return doctors == null ? 0 : doctors.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getDoctorList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DoctorListBean bean = groups.get(groupPosition);
        GroupViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_group, parent, false);
            holder = new GroupViewHolder();
            holder.nameView = convertView.findViewById(R.id.content_view);
            holder.countView = convertView.findViewById(R.id.count_view);
            holder.arrowView = convertView.findViewById(R.id.arrow_view);
            holder.dividerView = convertView.findViewById(R.id.text_view);
            convertView.setTag(holder);

        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.nameView.setText(bean.getHospitalName());
        holder.countView.setText(bean.getUnreadTotal() > 0 ? bean.getUnreadTotal() + "条未读" : "");
        if (isExpanded) {
            holder.arrowView.setBackgroundResource(R.drawable.icon_arrow_expanded);
            holder.dividerView.setVisibility(View.INVISIBLE);

        } else {
            holder.arrowView.setBackgroundResource(R.drawable.icon_arrow_collapsed);
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;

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

        ContactListBean bean = groups.get(groupPosition).getDoctorList().get(childPosition);

        holder.nameView.setText(bean.getName());
        holder.unreadView.setText(bean.getUnreadMessageCount() > 0 ? bean.getUnreadMessageCount() + "条未读" : "");
        holder.messageView.setText(bean.getMsgContent());
        holder.timeView.setText(DateUtil.stringToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    public class GroupViewHolder {
        public TextView nameView, countView;
        public ImageView arrowView;
        public View dividerView;
    }

    public class ChildViewHolder {
        public TextView nameView, unreadView, messageView, timeView;
    }

}
