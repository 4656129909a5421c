package app.ui.adapter2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.utils.DateTimeUtil;

import app.databinding.ContactItemBase;

import java.util.Date;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ViewHolder> {

    public List<ContactListBean> contacts;
    public OnItemClickListener listener;


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ContactListAdapter(List<ContactListBean> contacts) {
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

        public ContactItemBase binding;
        public Badge badge;

        public ViewHolder(@NonNull ContactItemBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            QBadgeView badge = new QBadgeView(binding.avatarView.getContext());
            badge.bindTarget(binding.avatarView);
            badge.setBadgeTextSize(10.0F, true);
            badge.setBadgeGravity(Gravity.END | Gravity.TOP);
            this.badge = badge;
        }

        public static ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            ContactItemBase binding = ContactItemBase.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        }

        public void bind(ContactListBean contactBean) {
            binding.setContact(contactBean);

            badge.setBadgeNumber(contactBean.getUnreadMessageCount());

            switch (contactBean.getMsgType()) {
                case "1":
                    binding.messageView.setText("[图片]");
                    break;

                case "3":
                    binding.messageView.setText("体检报告");
                    break;

                case "8":
                    binding.messageView.setText("[推荐医生]");
                    break;

                case "0":
                    binding.messageView.setText(contactBean.getMsgContent());
                    break;
            }

            long millis = DateTimeUtil.convertStringToLong(contactBean.getCreateTime());
            if (millis != 0) {
                Date date = new Date(millis);
                String timeFormatText = DateTimeUtil.getTimeFormatText(date);
                binding.timeView.setText(timeFormatText);
            }

            binding.nameView.setText("(" + contactBean.getConsultantName() + ") 健康管理师");

            binding.executePendingBindings();
        }
    }

}
