/*
 * Shows PatientBean cards in a RecyclerView. Data binding fills the card from the bean, and bind
 * sets a status icon by hand. Row clicks report the bound position to the optional listener set
 * through setOnItemClickListener.
 */
package app.ui.adapter2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.patient.PatientBean;

import app.databinding.PatientCardBinding;

import java.util.List;

public class PatientListAdapter extends RecyclerView.Adapter<PatientListAdapter.ViewHolder> {

    public List<PatientBean> patients;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public PatientListAdapter(List<PatientBean> patients) {
        this.patients = patients;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PatientBean bean = patients.get(position);
        holder.bind(bean);
        // The listener is read at click time, so it may be set or changed after rows are bound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return patients == null ? 0 : patients.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public PatientCardBinding binding;

        public ViewHolder(@NonNull PatientCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            PatientCardBinding binding = PatientCardBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        }

        public void bind(PatientBean bean) {
            binding.setPatient(bean);

            // For -1 the image is cleared, since 0 names no drawable, and 0, 1 and 2 each pick an
            // icon. Any other status matches no case and keeps the image left by the holder's
            // previous bind.
            switch (bean.getStatus()) {
                case -1:
                    binding.statusImage.setImageResource(0);
                    break;

                case 0:
                    binding.statusImage.setImageResource(R.drawable.icon_status_new);
                    break;

                case 1:
                    binding.statusImage.setImageResource(R.drawable.icon_status_req);
                    break;

                case 2:
                    binding.statusImage.setImageResource(R.drawable.icon_status_all);
                    break;
            }

            // Applies the setPatient values immediately so the card shows this patient's data on
            // the current frame.
            binding.executePendingBindings();
        }
    }

}
