/*
 * Binds patient rows to a `RecyclerView`. It colours the first match of a search keyword in each
 * name, picks a status icon from the receive status, and reports taps by position to an optional
 * listener. Calling `setKeyword` redraws every row so the highlight follows the current search.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.patient.PatientBean;

import app.databinding.PatientRowBinding;

import java.util.List;

public class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.PatientViewHolder> {

    private List<PatientBean> patients;

    private OnItemClickListener onItemClickListener;
    /**
     * Null or empty means no highlighting.
     */
    private String keyword;

    public PatientAdapter(List<PatientBean> patients) {
        this.patients = patients;
    }

    @NonNull
    @Override
    public PatientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PatientViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PatientViewHolder holder, int position) {
        holder.bind(patients.get(position),keyword);
        // The listener gets the position captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return patients == null ? 0 : patients.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Triggers a full rebind so every visible row re-applies the highlight.
     */
    public void setKeyword(String keyword){
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public static class PatientViewHolder extends RecyclerView.ViewHolder{

        private PatientRowBinding binding;

        public static PatientViewHolder create(LayoutInflater layoutInflater, ViewGroup parent){
            return new PatientViewHolder(PatientRowBinding.inflate(layoutInflater, parent, false));
        }

        public PatientViewHolder(@NonNull PatientRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PatientBean item, String keyword) {
            binding.setPatient(item);

            // Only the first occurrence is coloured: name "张三丰" with keyword "三" gives index 1 and
            // a span over [1, 2). A name without the keyword is set as plain text.
            if (!TextUtils.isEmpty(keyword)){
                int keyIndex = item.getPatientName().indexOf(keyword);
                if (keyIndex != -1){
                    SpannableString spannableString = new SpannableString(item.getPatientName());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF8300"));
                    // Both ends are inclusive, so text inserted at either edge of the span would
                    // also take the colour.
                    spannableString.setSpan(colorSpan, keyIndex, keyIndex+keyword.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.nameText.setText(spannableString);
                } else {
                    binding.nameText.setText(item.getPatientName());
                }
            }

            // Values 2, 1 and 0 pick a status icon; -1 clears the image by passing resource 0; any
            // other value changes nothing.
            switch (item.getReceiveStatus()) {
                case 2:
                    binding.statusImage.setImageResource(R.drawable.icon_status_all);
                    break;
                case 1:
                    binding.statusImage.setImageResource(R.drawable.icon_status_req);
                    break;
                case 0:
                    binding.statusImage.setImageResource(R.drawable.icon_status_new);
                    break;
                case -1:
                    binding.statusImage.setImageResource(0);
                    break;
            }

            // An empty or null age is shown as "0岁"; otherwise the age text gets the 岁 suffix.
            if (TextUtils.isEmpty(item.getAge())) {
                binding.ageText.setText("0岁");
            } else {
                binding.ageText.setText(item.getAge()+"岁");
            }

            // Applies the bound patient at once, so the recycled row does not briefly show the
            // previous item.
            binding.executePendingBindings();
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
