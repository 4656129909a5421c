/*
 * Renders patient transfer records, choosing labels and visible fields from each record's receive
 * status, and can show an action area on the last row. onBindViewHolder calls the holder's bind
 * for the text, then attaches three click handlers. The row forwards its position to an optional
 * listener, the name opens a patient detail screen, and the action text opens an insert screen,
 * each with a PatientBean copied from the record. The action area's visibility depends on
 * showActions, the row's position and the current user passed at construction.
 */
package app.ui.adapter2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.common.TransferMessageBean;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.module.doctor.ui.PatientHandleActivity;
import com.prilavan.doctor.module.doctor.ui.PatientHandleInsertActivity;
import com.prilavan.doctor.utils.DateUtil;

import app.databinding.TransferMessageBinding;

import java.util.List;

public class TransferAdapter extends RecyclerView.Adapter<TransferAdapter.TransferViewHolder> {
    public List<TransferMessageBean> transfers;
    public TransferClickListener onItemClickListener;
    /**
     * Its department and hospital ids are compared with each record's receiving ids to decide
     * whether the action area shows.
     */
    public UserInfoBean currentUser;
    public boolean showActions;

    public interface TransferClickListener {
        void onItemClick(int position);
    }

    public TransferAdapter(List<TransferMessageBean> list, UserInfoBean currentUser) {
        this.transfers = list;
        this.currentUser = currentUser;
    }

    @NonNull
    @Override
    public TransferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TransferViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TransferViewHolder holder, int position) {
        TransferMessageBean messageBean = transfers.get(position);
        holder.bind(messageBean, showActions);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        // Builds a new PatientBean on each tap from the record's age, name, gender, referral id
        // and patient id.
        TransferViewHolder.getBinding(holder).nameText.setOnClickListener(v -> {
            PatientBean bean = new PatientBean();
            bean.setAge(messageBean.getAge());
            bean.setPatientName(messageBean.getPatientName());
            bean.setGender(messageBean.getGender());
            bean.setReferralId(messageBean.getReferralId());
            bean.setPatientId(messageBean.getPatientId());
            PatientHandleActivity.start(holder.itemView.getContext(), bean);
        });

        // Copies the same fields as the name handler plus id card and phone, and passes
        // "TransferActivity" as the third argument to the insert screen.
        TransferViewHolder.getBinding(holder).actionText.setOnClickListener(v -> {
            PatientBean bean = new PatientBean();
            bean.setAge(messageBean.getAge());
            bean.setPatientName(messageBean.getPatientName());
            bean.setGender(messageBean.getGender());
            bean.setReferralId(messageBean.getReferralId());
            bean.setPatientId(messageBean.getPatientId());
            bean.setIdCard(messageBean.getPatientIdCard());
            bean.setPhone(messageBean.getPhone());
            PatientHandleInsertActivity.start(holder.itemView.getContext(), bean, "TransferActivity");
        });

        // only the last item may show the actions, and only when it is still pending for the current user's department and hospital
        if (showActions){
            // Rows other than the last always have their actions hidden.
            if (position == transfers.size() - 1) {
                // The status and both ids are compared as strings with equals, so the values must
                // match exactly.
                if (messageBean.getReceiveStatus().equals("0") && messageBean.getReceiveDepartmentId().equals(currentUser.getDepartmentId()) && messageBean.getReceiveHospitalId().equals(currentUser.getHospitalId())) {
                    TransferViewHolder.getBinding(holder).rootLayout.setVisibility(View.VISIBLE);
                } else {
                    TransferViewHolder.getBinding(holder).rootLayout.setVisibility(View.GONE);
                }
            } else {
                TransferViewHolder.getBinding(holder).rootLayout.setVisibility(View.GONE);
            }
        }else {
            // When showActions is false, every row hides the action area.
            TransferViewHolder.getBinding(holder).rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return transfers == null ? 0 : transfers.size();
    }

    /**
     * Only stores the flag and does not notify the adapter, so visible rows change only when they
     * are next bound.
     */
    public void setShowActions(boolean show) {
        this.showActions = show;
    }

    public static class TransferViewHolder extends RecyclerView.ViewHolder {
        public TransferMessageBinding binding;

        public TransferViewHolder(@NonNull TransferMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static TransferMessageBinding getBinding(TransferViewHolder holder) {
            return holder.binding;
        }

        public static TransferViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // Inflating without attaching to the parent lets RecyclerView attach the item view
            // itself.
            TransferMessageBinding binding = TransferMessageBinding.inflate(inflater, parent, false);
            return new TransferViewHolder(binding);
        }

        public void bind(TransferMessageBean messageBean, boolean show) {
            binding.setMessage(messageBean);
            // Status "0" shows the transfer-out hospital, the transfer-out doctor and the
            // receiving hospital, dated by the referral time.
            if (messageBean.getReceiveStatus().equals("0")){
                binding.tipText.setVisibility(View.GONE);
                binding.timeText.setVisibility(View.VISIBLE);
                binding.contentText.setVisibility(View.VISIBLE);
                binding.statusText.setText(Html.fromHtml("转出医院：" + "<font color=\"#15AD66\">" + messageBean.getReferralHospital() + "</font>"));
                binding.timeText.setText(Html.fromHtml("转出医生：" + "<font color=\"#15AD66\">" + messageBean.getReferralOperator() + "</font>"));
                binding.contentText.setText(Html.fromHtml("转入医院：" + "<font color=\"#15AD66\">" + messageBean.getReceiveHospital() + "</font>"));
                // The referral time is reformatted through DateUtil to the yyyy-MM-dd HH:mm
                // pattern shown in the row.
                binding.extraText.setText(DateUtil.stringToString(messageBean.getReferralTime(), "yyyy-MM-dd HH:mm"));
            }else if (messageBean.getReceiveStatus().equals("1")){
                binding.tipText.setVisibility(View.GONE);
                binding.statusText.setText(Html.fromHtml("接诊医院：" + "<font color=\"#15AD66\">" + messageBean.getReceiveHospital() + "</font>"));
                binding.timeText.setText(Html.fromHtml("接诊医生：" + "<font color=\"#15AD66\">" + messageBean.getFinishOperator() + "</font>"));
                // Each branch sets the visibility of contentText and timeText, so a recycled view
                // does not keep a state from an earlier item.
                binding.timeText.setVisibility(View.VISIBLE);
                binding.contentText.setVisibility(View.GONE);
                binding.extraText.setText(DateUtil.stringToString(messageBean.getFinishTime(), "yyyy-MM-dd HH:mm"));
            }else{
                binding.tipText.setVisibility(View.VISIBLE);
                binding.statusText.setText(Html.fromHtml("撤销人：" + "<font color=\"#15AD66\">" + messageBean.getFinishOperator() + "</font>"));
                binding.timeText.setVisibility(View.GONE);
                binding.contentText.setVisibility(View.GONE);
                binding.extraText.setText(DateUtil.stringToString(messageBean.getFinishTime(), "yyyy-MM-dd HH:mm"));
            }
            // The patient name line is set after the branches, so it appears for every status.
            binding.amountText.setText(Html.fromHtml("患者姓名：" + "<font color=\"#70ABF4\">" + messageBean.getPatientName() + "</font>"));
            binding.executePendingBindings();
        }
    }
}
