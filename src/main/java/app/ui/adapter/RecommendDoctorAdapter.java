/*
 * Lists DoctorCard items as cards bound through DoctorCardBinding, each with the adapter-wide edit
 * mode flag and its own pick state. onBindViewHolder wires three click targets per card to one
 * OnDoctorItemListener, each reporting the bound position. The adapter only reports clicks; the
 * caller changes a card's pick state and must then notify the adapter, while setEditMode notifies
 * by itself.
 */
package app.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.chat.DoctorCard;

import app.databinding.DoctorCardBinding;

import java.util.List;

/**
 * Doctor cards to recommend. In edit mode each card shows its pick toggle (nameText, selected
 * when picked) in place of the avatar and the chat button (ageText).
 */
public class RecommendDoctorAdapter extends RecyclerView.Adapter<RecommendDoctorAdapter.DoctorViewHolder> {

    /**
     * Held by reference; null counts as empty in getItemCount.
     */
    private List<DoctorCard> doctors;
    private OnDoctorItemListener onDoctorItemListener;
    private boolean editMode;

    public RecommendDoctorAdapter(List<DoctorCard> doctors) {
        this.doctors = doctors;
    }

    @NonNull
    @Override
    public DoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DoctorViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorViewHolder holder, int position) {
        holder.bind(doctors.get(position), editMode);
        // The card, nameText and ageText each get their own listener, so a tap on a child view is
        // taken by that child and calls only onPitchClick or onChatClick, not onDoctorClick.
        holder.itemView.setOnClickListener(v -> {
            if (onDoctorItemListener != null)
                onDoctorItemListener.onDoctorClick(position);
        });
        holder.binding.nameText.setOnClickListener(v -> {
            if (onDoctorItemListener != null)
                onDoctorItemListener.onPitchClick(position);
        });
        holder.binding.ageText.setOnClickListener(v -> {
            if (onDoctorItemListener != null)
                onDoctorItemListener.onChatClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return doctors == null ? 0 : doctors.size();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Edit mode is shared by every card, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public void setOnDoctorItemListener(OnDoctorItemListener onDoctorItemListener) {
        this.onDoctorItemListener = onDoctorItemListener;
    }

    public interface OnDoctorItemListener {
        void onDoctorClick(int position);

        void onPitchClick(int position);

        void onChatClick(int position);
    }

    public static class DoctorViewHolder extends RecyclerView.ViewHolder {

        public static DoctorViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
            return new DoctorViewHolder(DoctorCardBinding.inflate(layoutInflater, parent, false));
        }

        /**
         * Private, yet the adapter reads it to attach click listeners, which Java allows for a
         * nested class.
         */
        private DoctorCardBinding binding;

        public DoctorViewHolder(@NonNull DoctorCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DoctorCard item, boolean editMode) {
            binding.setDoctorCard(item);
            binding.setEditMode(editMode);
            // The selected state is set on every bind from isPitchOn, so a recycled card never
            // keeps the previous doctor's toggle.
            binding.nameText.setSelected(item.isPitchOn());
            binding.executePendingBindings();
        }
    }
}
