/*
 * Shows a list of PatientBean rows in a RecyclerView, each inflated through
 * PatientInfoBindingImplBase and filled by its holder's bind. The adapter holds the list given at
 * construction, the current keyword and one click listener. onBindViewHolder passes the keyword to
 * each holder, which colours the first match inside the name. setKeyword rebinds every row by
 * itself; when the list is replaced or edited, the caller must notify the adapter.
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

import com.prilavan.doctor.entity.patient.PatientBean;

import app.databinding.PatientInfoBindingImplBase;

import java.util.List;

/**
 * Follow-up patient rows, with an optional search keyword highlighted inside the patient name.
 */
public class PatientSearchAdapter extends RecyclerView.Adapter<PatientSearchAdapter.PatientViewHolder> {

    /**
     * Held by reference, so the caller's later edits show only after a notify call; null is
     * allowed and counts as an empty list.
     */
    private List<PatientBean> patients;
    private SearchItemListener listener;
    /**
     * Null or empty means no row is highlighted.
     */
    private String keyword;

    public PatientSearchAdapter(List<PatientBean> patients) {
        this.patients = patients;
    }

    @NonNull
    @Override
    public PatientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PatientViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PatientViewHolder holder, int position) {
        holder.bind(patients.get(position), keyword);
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks; the position reported is the one this row was bound with.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
                listener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return patients == null ? 0 : patients.size();
    }

    /**
     * setListener and setOnItemListener write the same field, so whichever is called last wins.
     */
    public void setListener(SearchItemListener listener) {
        this.listener = listener;
    }

    public void setOnItemListener(SearchItemListener listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // All rows are rebound, so new matches appear and old highlights are cleared in one pass.
        notifyDataSetChanged();
    }

    public interface SearchItemListener {
        void onItemClick(int position);
    }

    public static class PatientViewHolder extends RecyclerView.ViewHolder {

        public static PatientViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
            return new PatientViewHolder(PatientInfoBindingImplBase.inflate(layoutInflater, parent, false));
        }

        private PatientInfoBindingImplBase binding;

        public PatientViewHolder(@NonNull PatientInfoBindingImplBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PatientBean item, String keyword) {
            binding.setPatient(item);
            // Pending binding values are applied now, before the span below, so the row shows this
            // patient's data at once and the span is set on top of it.
            binding.executePendingBindings();

            // The first occurrence of the keyword in the bound name is coloured.
            if (!TextUtils.isEmpty(keyword)) {
                // indexOf is case-sensitive and finds only the first match: for name "Li Ming" and
                // keyword "Ming" it gives 3, so characters 3 up to 7 (end exclusive) are coloured;
                // -1 leaves the bound text as it is.
                int keyIndex = item.getName().indexOf(keyword);
                if (keyIndex != -1) {
                    SpannableString spannableString = new SpannableString(item.getName());
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8300")), keyIndex, keyIndex + keyword.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.nameText.setText(spannableString);
                }
            }
        }
    }
}
