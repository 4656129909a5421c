/*
 * Renders online transfer messages in a RecyclerView, each with a read or unread mail icon and a
 * sentence built from the message's JSON content. onBindViewHolder hands each bean to the holder's
 * bind, which parses the content and fills the text. It then picks the icon from the doctor-side
 * or consultant-side read status, depending on the flag given at construction. Row clicks are
 * forwarded to an optional listener with the bound position.
 */
package app.ui.adapter2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.common.MessageContent;
import com.prilavan.doctor.entity.common.OnlineMessageBean;

import app.databinding.OnlineMessageItemBinding;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class OnlineMessageAdapter2 extends RecyclerView.Adapter<OnlineMessageAdapter2.OnlineMessageViewHolder> {
    public List<OnlineMessageBean> messages;
    public OnlineMessageClickListener onItemClickListener;
    /**
     * Set once in the constructor; selects which read-status field drives the mail icon.
     */
    public boolean doctorSide;

    public interface OnlineMessageClickListener {
        void onItemClick(int position);
    }

    public OnlineMessageAdapter2(List<OnlineMessageBean> list, boolean doctorSide){
        this.messages = list;
        this.doctorSide = doctorSide;
    }

    @NonNull
    @Override
    public OnlineMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return OnlineMessageViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineMessageViewHolder holder, int position) {
        OnlineMessageBean messageBean = messages.get(position);
        holder.bind(messageBean);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Passes the position captured at bind time, not a freshly queried adapter
                // position.
                onItemClickListener.onItemClick(position);
            }
        });
        if (doctorSide) {
            // A read status of 0 shows the maildisplay icon; any other value shows mailhide.
            OnlineMessageViewHolder.getBinding(holder).imageView.setImageResource(messageBean.getReadStatusDoctor() == 0 ? R.drawable.maildisplay : R.drawable.mailhide);
        } else {
            OnlineMessageViewHolder.getBinding(holder).imageView.setImageResource(messageBean.getReadStatusConsultant() == 0 ? R.drawable.maildisplay : R.drawable.mailhide);
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public void setOnItemClickListener(OnlineMessageClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class OnlineMessageViewHolder extends RecyclerView.ViewHolder {
        public OnlineMessageItemBinding binding;

        public OnlineMessageViewHolder(@NonNull OnlineMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static OnlineMessageItemBinding getBinding(OnlineMessageViewHolder holder) {
            return holder.binding;
        }

        public static OnlineMessageViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            OnlineMessageItemBinding binding = OnlineMessageItemBinding.inflate(inflater, parent, false);
            return new OnlineMessageViewHolder(binding);
        }

        public void bind(OnlineMessageBean messageBean) {
            binding.setMessage(messageBean);
            // msgContent holds a JSON string, parsed into MessageContent again on every bind.
            MessageContent mContent = JSON.parseObject(messageBean.getMsgContent(), MessageContent.class);
            String txt1 = "患者" + mContent.getPatientName();
            // Status 0 builds "patient X transferred into <hospital>". Any other status builds
            // "patient X has been ... by <hospital>", and the closing word added below completes
            // it as "admitted by <hospital>".
            if (mContent.getStatus() == 0) {
                txt1 += "转入";
            } else {
                txt1 += "已被";
            }
            String txt2 = mContent.getHospitalName();
            String txt3 = "";
            if (mContent.getStatus() != 0) {
                txt3 = "接诊";
            }
            // The hospital name alone is wrapped in a font tag, so Html.fromHtml colors only that
            // part of the sentence.
            binding.textView.setText(Html.fromHtml(txt1 + "<font color=\"#70ABF4\">" + txt2 + "</font>" + txt3));
            binding.executePendingBindings();
        }
    }
}
