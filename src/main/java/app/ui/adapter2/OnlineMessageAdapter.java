/*
 * Renders OnlineMessageBean order notifications in a RecyclerView. On each bind the message's JSON
 * content is parsed into MessageContent, and its status picks the status text, the time line and
 * whether contentText shows. Only contentText forwards clicks, reporting the row's position to the
 * listener. showHint is adapter-wide state read on every bind, so a change made through
 * setShowHint reaches rows only as they are bound again.
 */
package app.ui.adapter2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.prilavan.doctor.entity.common.MessageContent;
import com.prilavan.doctor.entity.common.OnlineMessageBean;
import com.prilavan.doctor.utils.DateUtil;

import app.databinding.MessageItemBindingBase;

import java.util.List;

public class OnlineMessageAdapter extends RecyclerView.Adapter<OnlineMessageAdapter.ViewHolder> {

    public List<OnlineMessageBean> messages;
    public OnItemClickListener listener;
    /**
     * Only affects rows whose status is 1 or 2; it starts false, which keeps contentText hidden.
     */
    public boolean showHint;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnlineMessageAdapter(List<OnlineMessageBean> messages) {
        this.messages = messages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OnlineMessageBean bean = messages.get(position);
        holder.bind(bean, showHint);
        MessageItemBindingBase binding = ViewHolder.getBinding(holder);
        // The listener sits on contentText rather than itemView, so only the hint reacts, and a
        // row whose hint is GONE gets no click from this adapter.
        binding.contentText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public MessageItemBindingBase binding;

        public ViewHolder(@NonNull MessageItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static MessageItemBindingBase getBinding(ViewHolder holder) {
            return holder.binding;
        }

        public static ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            MessageItemBindingBase binding = MessageItemBindingBase.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        }

        public void bind(OnlineMessageBean bean, boolean showHint) {
            binding.setMessage(bean);
            // nameText receives the message's creation time, not a name.
            binding.nameText.setText(DateUtil.stringToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));

            // msgContent must be JSON that fastjson can map onto MessageContent, since the parsed
            // status drives the switch below.
            MessageContent content = JSON.parseObject(bean.getMsgContent(), MessageContent.class);

            // Hidden first so that every status other than 1 and 2 leaves it gone, even on a
            // recycled holder that showed it before.
            binding.contentText.setVisibility(View.GONE);
            // Statuses 1 and 2 share a branch, as do 3 and 4, and any other value, negatives or 5
            // and up, falls to the closed-order branch; for example status 2 with showHint true
            // makes contentText visible.
            switch (content.getStatus()) {

                case 0: // 已创建
                    binding.statusText.setText(Html.fromHtml(content.getPatientName() + "的订单<font color=\"#70ABF4\">已创建</font>"));
                    // The validity period runs from the content's create time to its end time,
                    // both formatted with the same pattern and joined by a dash.
                    String time = "订单有效期：" + DateUtil.stringToString(content.getCreate_time(), "yyyy-MM-dd HH:mm") + " — " + DateUtil.stringToString(content.getEnd_time(), "yyyy-MM-dd HH:mm");
                    binding.timeText.setText(Html.fromHtml("<font color=\"#15AD66\">" + time + "</font>"));
                    break;

                case 1: // 待填写咨询结果
                case 2:
                    binding.contentText.setVisibility(showHint ? View.VISIBLE : View.GONE);
                    binding.statusText.setText(Html.fromHtml(content.getPatientName() + "的订单<font color=\"#EB5629\">待填写咨询结果</font>"));
                    // From here on the time shown is the message's own creation time, not a time
                    // taken from the parsed content.
                    binding.timeText.setText("订单完结时间：" + DateUtil.stringToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
                    break;

                case 3: // 已填写咨询结果
                case 4:
                    binding.statusText.setText(Html.fromHtml(content.getPatientName() + "的订单<font color=\"#70ABF4\">已填写咨询结果</font>"));
                    binding.timeText.setText("订单完结时间：" + DateUtil.stringToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
                    break;

                default: // 已结单
                    binding.statusText.setText(Html.fromHtml(content.getPatientName() + "的订单<font color=\"#70ABF4\">已结单</font>"));
                    binding.timeText.setText("订单结单时间：" + DateUtil.stringToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
                    break;
            }

            // Applies the setMessage values now so the row is drawn with this message's data
            // straight away.
            binding.executePendingBindings();
        }
    }

}
