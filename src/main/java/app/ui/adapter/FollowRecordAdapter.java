/*
 * Binds follow-up records to a RecyclerView. The holder sets the record on its binding and fills
 * the date and state texts. The adapter wires two clicks per row to an optional listener: the
 * whole row and the record text. The list is held by reference, so its owner changes it and calls
 * notify itself.
 */
package app.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.counselor.FollowRecordBean;

import app.databinding.FollowRecordItemBinding;

import java.util.List;

/**
 * Follow-up rows: plan date and state; a tap on the row opens the questionnaire, a tap on the
 * record text opens the visit record.
 */
public class FollowRecordAdapter extends RecyclerView.Adapter<FollowRecordAdapter.RecordViewHolder> {

    /**
     * This is the caller's list, not a copy; null is allowed and counts as zero rows.
     */
    private List<FollowRecordBean> records;
    private RecordItemListener onItemListener;

    public FollowRecordAdapter(List<FollowRecordBean> records) {
        this.records = records;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecordViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        holder.bind(records.get(position));
        // Listeners are set again on every bind, so a recycled row reports its current position.
        // The listener field is read at click time, so a listener set later is still picked up.
        holder.itemView.setOnClickListener(v -> {
            if (onItemListener != null)
                onItemListener.onItemClick(position);
        });
        // The text view's own listener takes its taps, so a tap there reports onRecordClick and
        // not onItemClick.
        holder.binding.textView3.setOnClickListener(v -> {
            if (onItemListener != null)
                onItemListener.onRecordClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public void setOnItemListener(RecordItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface RecordItemListener {
        void onItemClick(int position);

        void onRecordClick(int position);
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public static RecordViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
            return new RecordViewHolder(FollowRecordItemBinding.inflate(layoutInflater, parent, false));
        }

        private FollowRecordItemBinding binding;

        public RecordViewHolder(@NonNull FollowRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(FollowRecordBean item) {
            binding.setRecord(item);
            binding.textView1.setText("随访时间：" + item.getPlanTime());
            // Status 0 is an open plan; any other status is finished.
            binding.textView2.setText(item.getStatus() == 0 ? "未完成" : "已完成");
            // Applies the binding at once, so the row shows the new record before it is drawn.
            binding.executePendingBindings();
        }
    }
}
