/*
 * Implements an expandable list of hospitals and their contacts for any group bean type.
 * Subclasses supply the hospital name, unread total and contacts getters and the child row view.
 * This class answers every count, lookup and id query through those getters, and draws the group
 * row with the unread text and the expand arrow. getLastMessage turns a contact's message type
 * into the preview text that child rows show.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.ContactListBean;

import java.util.List;

/**
 * Hospitals with their unread totals, each opening onto its contacts with the last message. The
 * group rows are drawn here; each subclass reads its group bean and draws its contact rows.
 */
public abstract class HospitalGroupAdapter<G> extends BaseExpandableListAdapter {

    /**
     * Held by reference, so the caller changes it and then calls notifyDataSetChanged.
     */
    public List<G> groups;

    public HospitalGroupAdapter(List<G> groups) {
        this.groups = groups;
    }

    public abstract String getHospitalName(G group);

    public abstract int getUnreadTotal(G group);

    /** The group's contacts; may be null. */
    public abstract List<ContactListBean> getContacts(G group);

    /** A contact's last message as the row names it: a photo, a report or a doctor card by its kind, a text as it is. */
    public String getLastMessage(ContactListBean contact) {
        // msgType is compared as a string. For example, "1" shows [图片] whatever the content is,
        // while any type not listed falls through to the raw content.
        switch (contact.getMsgType()) {
            case "1":
                return "[图片]";

            case "3":
                return "体检报告";

            case "8":
                return "[推荐医生]";

            default:
                return contact.getMsgContent();
        }
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ContactListBean> contacts = getContacts(groups.get(groupPosition));
        // A null contact list counts as an empty group: the group row still shows and expands to
        // nothing.
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public ContactListBean getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount, this has no null guard; it is reached with a child position,
        // which exists only when the list is not null.
        return getContacts(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so group 2 has id 2. Child ids repeat across groups: the first
        // child of every group has id 0.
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
        G bean = groups.get(groupPosition);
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

        holder.nameView.setText(getHospitalName(bean));
        // A total of 5 shows '5条未读', and a total of zero or less shows nothing.
        holder.countView.setText(getUnreadTotal(bean) > 0 ? getUnreadTotal(bean) + "条未读" : "");
        // Both branches set both views, because a recycled row may still carry the other state.
        if (isExpanded) {
            holder.arrowView.setBackgroundResource(R.drawable.icon_arrow_expanded);
            // INVISIBLE hides the divider but keeps its space, so the row height stays the same
            // whether the group is expanded or not.
            holder.dividerView.setVisibility(View.INVISIBLE);

        } else {
            holder.arrowView.setBackgroundResource(R.drawable.icon_arrow_collapsed);
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Kept in each group row's tag so the four views are looked up only once per inflated row.
     */
    public class GroupViewHolder {
        public TextView nameView, countView;
        public ImageView arrowView;
        public View dividerView;
    }

}
