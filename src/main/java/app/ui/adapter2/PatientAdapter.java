/*
 * Lists patients as cards, coloring the first match of a search keyword in each name and setting a
 * status icon. The adapter stores the keyword and passes it to each holder's bind. setKeyword
 * rebinds every row so the highlight follows the current search. Row clicks go to an optional
 * listener with the bound position.
 */
package app.ui.adapter2;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.patient.PatientBean;

import app.databinding.PatientCardBinding;

import java.util.List;

public class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.PatientViewHolder> {

    public List<PatientBean> patients;
    public PatientItemClickListener itemClickListener;
    /**
     * Read on every bind; changing it through setKeyword, rather than directly, makes the visible
     * rows redraw.
     */
    public String keyword;
    public interface PatientItemClickListener{
        void onItemClick(int position);
    }

    public PatientAdapter(List<PatientBean> list){
        this.patients = list;
    }

    @NonNull
    @Override
    public PatientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PatientViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PatientViewHolder holder, int position) {
        holder.bind(patients.get(position), keyword);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return patients == null ? 0 : patients.size();
    }

    public void setOnItemClickListener(PatientItemClickListener listener){
        this.itemClickListener = listener;
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
        // A full rebind is needed because the highlight in any row may change with the keyword.
        notifyDataSetChanged();
    }

    public static class PatientViewHolder extends RecyclerView.ViewHolder{

        public PatientCardBinding binding;

        public PatientViewHolder(@NonNull PatientCardBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public static PatientViewHolder create(LayoutInflater inflater, ViewGroup parent){
            PatientCardBinding tmp = PatientCardBinding.inflate(inflater, parent, false);
            return new PatientViewHolder(tmp);
        }

        public void bind(PatientBean data, String keyword){
            binding.setPatient(data);
            // Only the first occurrence is highlighted: for the name "abcde" and the keyword "cd",
            // index is 2 and the span covers characters 2 up to 4.
            int index = data.getName().indexOf(keyword);
            if (index != -1){
                SpannableString ss = new SpannableString(data.getName());
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF8300"));
                // The span ends at index plus keyword length, which stays inside the name because
                // the keyword was found there.
                ss.setSpan(span, index, index + keyword.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.nameText.setText(ss);
            }else{
                // Setting plain text here replaces any span left over from an earlier item when
                // the view is recycled.
                binding.nameText.setText(data.getName());
            }

            // other status values leave the current image untouched
            switch (data.getStatus())
            {
                case 0:
                    binding.statusImage.setImageResource(R.drawable.icon_hist_new2);
                    break;
                case 1:
                    binding.statusImage.setImageResource(R.drawable.icon_hist_req2);
                    break;
                case 2:
                    binding.statusImage.setImageResource(R.drawable.icon_hist_all2);
                    break;
                // Status -1 clears the image by setting resource 0.
                case -1:
                    binding.statusImage.setImageResource(0);
            }
            binding.executePendingBindings();
        }
    }
}
