/*
 * Binds HospitalBean items into HospitalItemBinding cards and turns taps on four areas of each
 * card into one callback carrying a tool number and the hospital id. onBindViewHolder attaches a
 * listener to each of firstLayout through fourthLayout, passing its fixed number to onToolClick,
 * which looks up the listener at tap time. The list is kept by reference, so the caller must
 * notify the adapter after changing it.
 */
package app.ui.adapter3;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.counselor.HospitalBean;

import app.databinding.HospitalItemBinding;

import java.util.List;

/**
 * One card per hospital with its four tools; a tap reports the tool (0 follow-up, 1 consultation
 * orders, 2 referrals, 3 statistics) and the hospital id.
 */
public class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.HospitalViewHolder> {

    private List<HospitalBean> hospitals;
    private OnHospitalClickListener listener;

    public HospitalAdapter(List<HospitalBean> hospitals) {
        this.hospitals = hospitals;
    }

    @NonNull
    @Override
    public HospitalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return HospitalViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HospitalViewHolder holder, int position) {
        // The item, not the position, is captured, so a tap reports the hospital this card was
        // bound with.
        HospitalBean item = hospitals.get(position);
        holder.bind(item);
        // The numbers follow the order of the four layouts; a receiver that switches on type
        // depends on this mapping.
        holder.binding.firstLayout.setOnClickListener(v -> onToolClick(0, item));
        holder.binding.secondLayout.setOnClickListener(v -> onToolClick(1, item));
        holder.binding.thirdLayout.setOnClickListener(v -> onToolClick(2, item));
        holder.binding.fourthLayout.setOnClickListener(v -> onToolClick(3, item));
    }

    /**
     * Taps are dropped while no listener is set.
     */
    private void onToolClick(int type, HospitalBean item) {
        if (listener != null)
            listener.onHospitalClick(type, item.getHospitalId());
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards.
        return hospitals == null ? 0 : hospitals.size();
    }

    public void setListener(OnHospitalClickListener listener) {
        this.listener = listener;
    }

    public interface OnHospitalClickListener {
        void onHospitalClick(int type, int hospitalId);
    }

    public static class HospitalViewHolder extends RecyclerView.ViewHolder {

        public static HospitalViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
            return new HospitalViewHolder(HospitalItemBinding.inflate(layoutInflater, parent, false));
        }

        /**
         * Private, yet read by the adapter to attach click listeners, which Java allows for a
         * nested class.
         */
        private HospitalItemBinding binding;

        public HospitalViewHolder(@NonNull HospitalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(HospitalBean item) {
            binding.setHospital(item);
            binding.executePendingBindings();
        }
    }
}
