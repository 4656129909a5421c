/*
 * Lists HistoryChildBean orders as text rows in a RecyclerView, showing creation time, patient
 * name and finish time. A tap on the whole row reports its position to the optional listener. A
 * tap on textView1 closes the keyboard and opens ChatHistoryActivity for that order. Views are
 * reached through the holder's ItemTextBinding via the static getBinding.
 */
package app.ui.adapter2;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.doctor.HistoryChildBean;
import com.prilavan.doctor.module.chat.activity.ChatHistoryActivity;
import com.prilavan.doctor.utils.DateUtil;
import com.prilavan.doctor.utils.KeyBoardUtil;

import app.databinding.ItemTextBinding;

import java.util.List;

public class HistoryChildAdapter extends RecyclerView.Adapter<HistoryChildAdapter.ViewHolder> {

    public List<HistoryChildBean> items;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public HistoryChildAdapter(List<HistoryChildBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HistoryChildBean bean = items.get(position);

        // Reports the position this row was bound at; nothing happens while listener is null.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        // Both times go through DateUtil with the pattern yyyy-MM-dd HH:mm, while the patient name
        // is concatenated as is, so a null name shows as the text null.
        ViewHolder.getBinding(holder).textView3.setText("创建时间：" + DateUtil.stringToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
        ViewHolder.getBinding(holder).textView2.setText("患者：" + bean.getWebchatUserRecordName());
        ViewHolder.getBinding(holder).textView4.setText("结单时间：" + DateUtil.stringToString(bean.getFinishTime(), "yyyy-MM-dd HH:mm"));
        // Builds a temporary ContactListBean holding only the record id, the child's own id as
        // order id, and the display name, because ChatHistoryActivity.start takes that type; its
        // other fields stay at their defaults.
        ViewHolder.getBinding(holder).textView1.setOnClickListener(v -> {
            KeyBoardUtil.closeKeyboard(v.getContext());
            ContactListBean temp = new ContactListBean();
            temp.setWebchatUserRecordId(bean.getWebchatUserRecordId());
            temp.setOrderId(bean.getId());
            temp.setWechatBindName(bean.getWebchatUserRecordName());
            ChatHistoryActivity.start(ViewHolder.getBinding(holder).textView1.getContext(), temp);
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemTextBinding binding;

        public ViewHolder(@NonNull ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public static ItemTextBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }

        public static ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            ItemTextBinding binding = ItemTextBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        }

    }


}
