/*
 * Binds statistics entries to a `RecyclerView` through data binding and reports row taps by
 * position to an optional listener. The listener field has no setter in this class, so as shown,
 * taps only reach it if it is assigned some other way.
 */
package app.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.counselor.StatisticsBean;

import app.databinding.StatisticsBinding;

import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.StatisticsViewHolder> {

    private List<StatisticsBean> statistics;
    private OnItemClickListener onItemClickListener;

    public StatisticsAdapter(List<StatisticsBean> statistics) {
        this.statistics = statistics;
    }

    @NonNull
    @Override
    public StatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return StatisticsViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsViewHolder holder, int position) {
        StatisticsBean item = statistics.get(position);
        holder.bind(item);

        // Does nothing while no listener is set; the position is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return statistics == null ? 0 : statistics.size();
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public static class StatisticsViewHolder extends RecyclerView.ViewHolder{

        public static StatisticsViewHolder create(LayoutInflater layoutInflater, ViewGroup parent){
            return new StatisticsViewHolder(StatisticsBinding.inflate(layoutInflater, parent, false));
        }

        private StatisticsBinding binding;

        public StatisticsViewHolder(@NonNull StatisticsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Hands the entry to the layout's binding and applies it at once, so a recycled row shows
         * the new data immediately.
         */
        public void bind(StatisticsBean item) {
            binding.setStatistics(item);
            binding.executePendingBindings();
        }


    }
}
