/*
 * Shows OnlineMessageBean notifications as compact rows with a status line, a time and a read or
 * unread mail icon. The holder parses each message's JSON content to choose the status text. The
 * adapter picks the icon from one of two read flags, chosen once at construction by doctorMode.
 * Row clicks report the bound position to the optional listener.
 */
package app.ui.adapter2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.common.MessageContent;
import com.prilavan.doctor.entity.common.OnlineMessageBean;
import com.prilavan.doctor.utils.DateUtil;

import app.databinding.MessageBottomBinding;

import java.util.List;

public class OnlineMessageStatusAdapter extends RecyclerView.Adapter<OnlineMessageStatusAdapter.ViewHolder> {

    public List<OnlineMessageBean> messages;
    public OnItemClickListener listener;
    /**
     * Fixed at construction: true reads getReadStatusDoctor and false reads
     * getReadStatusConsultant.
     */
    public boolean doctorMode;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnlineMessageStatusAdapter(List<OnlineMessageBean> messages, boolean doctorMode) {
        this.messages = messages;
        this.doctorMode = doctorMode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OnlineMessageBean bean = messages.get(position);
        holder.bind(bean);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(position);
        });

        // A read flag of 0 shows the unread icon and any other value, for example 1, shows the
        // read icon; the icon is set on every bind so recycled rows follow the current message.
        if (doctorMode) {
            ViewHolder.getBinding(holder).iconView.setImageResource(bean.getReadStatusDoctor() == 0 ? R.drawable.icon_mail_unread : R.drawable.icon_mail_read);
        } else {
            ViewHolder.getBinding(holder).iconView.setImageResource(bean.getReadStatusConsultant() == 0 ? R.drawable.icon_mail_unread : R.drawable.icon_mail_read);
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public MessageBottomBinding binding;

        public ViewHolder(@NonNull MessageBottomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static MessageBottomBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }


        public static ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            MessageBottomBinding binding = MessageBottomBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        }

        public void bind(OnlineMessageBean bean) {
            binding.setMessage(bean);

            // msgContent must map onto MessageContent. Statuses 1 and 2 share text, as do 3 and 4,
            // and anything else, including negatives, is shown as closed.
            MessageContent content = JSON.parseObject(bean.getMsgContent(), MessageContent.class);
            switch (content.getStatus()) {
                case 0: // 已创建
                    binding.statusText.setText(Html.fromHtml(content.getPatientName() + "的订单<font color=\"#70ABF4\">已创建</font>"));
                    break;

                case 1: // 待填写咨询结果
                case 2:
                    binding.statusText.setText(Html.fromHtml(content.getPatientName() + "的订单<font color=\"#EB5629\">待填写咨询结果</font>"));
                    break;

                case 3: // 已填写结果
                case 4:
                    binding.statusText.setText(Html.fromHtml(content.getPatientName() + "的订单<font color=\"#70ABF4\">已填写结果</font>"));
                    break;

                default: // 已结单
                    binding.statusText.setText(Html.fromHtml(content.getPatientName() + "的订单<font color=\"#70ABF4\">已结单</font>"));
                    break;
            }
            // The time comes from the message bean itself, not from the parsed content, and is set
            // whatever the status.
            binding.timeText.setText(DateUtil.stringToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));


            // Applies the setMessage values now so the recycled row shows this message without
            // waiting for the next frame.
            binding.executePendingBindings();
        }
    }

}
