/*
 * Feeds an ExpandableListView with HistoryConsultBean groups, each owning an order list whose
 * entries become child rows. Group rows show the group's time, the child count with a 单 suffix,
 * and an arrow and divider that follow the expanded state. Child rows show order times, the
 * patient name and a detail button that opens ChatHistoryActivity. Both row kinds reuse
 * convertView with a holder kept in its tag, so findViewById runs only when a row is first
 * inflated.
 */
package app.ui.adapter2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.doctor.HistoryChildBean;
import com.prilavan.doctor.entity.doctor.HistoryConsultBean;
import com.prilavan.doctor.module.chat.activity.ChatHistoryActivity;
import com.prilavan.doctor.utils.DateUtil;

import java.util.List;

public class HistoryExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Must not be null, and every group's getOrderList() must be non-null, because the count and
     * lookup methods dereference both without checks.
     */
    public List<HistoryConsultBean> groups;

    public HistoryExpandableAdapter(List<HistoryConsultBean> groups) {
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getOrderList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getOrderList().get(childPosition);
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
        HistoryConsultBean bean = groups.get(groupPosition);
        GroupViewHolder holder;

        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views cached in a GroupViewHolder stored as the tag; a recycled row returns that holder
        // from getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_group, parent, false);
            holder = new GroupViewHolder();
            holder.timeView = convertView.findViewById(R.id.content_view);
            holder.countView = convertView.findViewById(R.id.count_view);
            holder.arrowView = convertView.findViewById(R.id.arrow_view);
            holder.dividerView = convertView.findViewById(R.id.text_view);
            convertView.setTag(holder);

        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // The count comes from getChildrenCount, so a group with 3 orders shows 3单.
        holder.countView.setText(getChildrenCount(groupPosition) + "单");
        holder.timeView.setText(bean.getTime());
        // Both branches set the arrow and the divider, so a recycled row never keeps the other
        // state; when expanded the divider is INVISIBLE and still takes its space.
        if (isExpanded) {
            holder.arrowView.setBackgroundResource(R.drawable.icon_arrow_expanded);
            holder.dividerView.setVisibility(View.INVISIBLE);

        } else {
            holder.arrowView.setBackgroundResource(R.drawable.icon_arrow_collapsed);
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_ctd_child, parent, false);
            holder = new ChildViewHolder();
            holder.createTimeView = convertView.findViewById(R.id.text_view3_01c2);
            holder.patientNameView = convertView.findViewById(R.id.text_view2);
            holder.finishTimeView = convertView.findViewById(R.id.text_view4);
            holder.detailButton = convertView.findViewById(R.id.text_view1_01a4);
            convertView.setTag(holder);

        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // The cast needs every order list entry to be a HistoryChildBean, or a ClassCastException
        // is thrown here.
        HistoryChildBean bean = (HistoryChildBean) groups.get(groupPosition).getOrderList().get(childPosition);

        holder.createTimeView.setText("创建时间：" + DateUtil.stringToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
        holder.patientNameView.setText("患者：" + bean.getWebchatUserRecordName());
        holder.finishTimeView.setText("结单时间：" + DateUtil.stringToString(bean.getFinishTime(), "yyyy-MM-dd HH:mm"));

        // A new listener replaces the one from the row's previous child on every bind, so the
        // click always uses this child's bean; the parent's context is used to launch the
        // activity.
        holder.detailButton.setOnClickListener(v -> {
            ContactListBean temp = new ContactListBean();
            temp.setWebchatUserRecordId(bean.getWebchatUserRecordId());
            temp.setOrderId(bean.getId());
            temp.setWechatBindName(bean.getWebchatUserRecordName());
            ChatHistoryActivity.start(parent.getContext(), temp);
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver clicks on child rows.
        return true;
    }


    public class GroupViewHolder {
        public TextView timeView, countView;
        public ImageView arrowView;
        public View dividerView;
    }

    public class ChildViewHolder {
        public TextView createTimeView, patientNameView, finishTimeView, detailButton;
    }

}
