/*
 * Shows ContactListBean rows in a RecyclerView, each with a badge on the avatar, a creation time
 * and an info view that only some statuses show. onCreateViewHolder inflates a binding and builds
 * one badge per holder. onBindViewHolder passes the bean to the holder's bind and wires a row
 * click that forwards the position to the listener set through setOnItemClickListener. The list is
 * held by reference, so callers change it and notify the adapter themselves.
 */
package app.ui.adapter2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.utils.DateUtil;

import app.databinding.ContactItemBindingImplBase;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ContactInfoAdapter extends RecyclerView.Adapter<ContactInfoAdapter.ViewHolder> {


    /**
     * May be null, in which case getItemCount reports zero rows and no row is bound.
     */
    public List<ContactListBean> contacts;
    public OnItemClickListener listener;


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ContactInfoAdapter(List<ContactListBean> contacts) {
        this.contacts = contacts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContactListBean bean = contacts.get(position);
        holder.bind(bean);
        // The listener is read when the click happens, so one set after binding still receives
        // clicks; the position passed is the one this row was bound at.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ContactItemBindingImplBase binding;
        public Badge badge;

        public ViewHolder(@NonNull ContactItemBindingImplBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The badge is created once per holder and attached to avatarView, then reused on
            // every bind with only its number changing.
            QBadgeView badge = new QBadgeView(binding.avatarView.getContext());
            badge.bindTarget(binding.avatarView);
            badge.setBadgeTextSize(10.0F, true);
            badge.setBadgeGravity(Gravity.END | Gravity.TOP);
            this.badge = badge;
        }

        public static ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            ContactItemBindingImplBase binding = ContactItemBindingImplBase.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        }

        public void bind(ContactListBean contactBean) {
            binding.setContact(contactBean);

            badge.setBadgeNumber(contactBean.getUnreadMessageCount());

            binding.extraView.setText("创建时间：" + DateUtil.stringToString(contactBean.getCreateTime(), "yyyy-MM-dd HH:mm"));

            // Statuses 1 and 2 show infoView and every other value hides it; both branches run so
            // a recycled row never keeps the previous contact's visibility.
            int status = contactBean.getStatus();
            if (status == 1 || status == 2) {
                binding.infoView.setVisibility(View.VISIBLE);
            } else {
                binding.infoView.setVisibility(View.GONE);
            }

            // Applies the values given by setContact right away, so the row is laid out with this
            // contact's data rather than on a later frame.
            binding.executePendingBindings();
        }
    }

}
