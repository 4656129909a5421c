/*
 * Binds report entries to a `RecyclerView` with a formatted check time as the title. It offers two
 * tap targets: the container reports the report id, and the header reports the row position.
 */
package app.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.patient.ReportListBean;
import com.prilavan.doctor.utils.DateUtil;

import app.databinding.ReportItemBinding;

import java.util.List;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ReportViewHolder> {

    private List<ReportListBean> reports;
    /**
     * Optional; with no listener set, taps do nothing.
     */
    private OnReportClickListener onReportClickListener;

    public ReportListAdapter(List<ReportListBean> reports) {
        this.reports = reports;
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ReportViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        ReportListBean item = reports.get(position);
        holder.bind(item);

        // Captures `item` at bind time, so the id passed on is that of the report bound to this
        // row.
        holder.binding.containerView.setOnClickListener(v -> {
            if (onReportClickListener != null)
                onReportClickListener.onReportClick(item.getId());
        });

        // The header tap passes the position instead of the id.
        holder.binding.headerView.setOnClickListener(v -> {
            if (onReportClickListener != null)
                onReportClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return reports == null ? 0 : reports.size();
    }

    public void setOnReportClickListener(OnReportClickListener onReportClickListener) {
        this.onReportClickListener = onReportClickListener;
    }

    /**
     * Both callbacks come from the same listener, so an implementer must handle both.
     */
    public interface OnReportClickListener{
        void onReportClick(String reportId);
        void onItemClick(int position);
    }


    public static class ReportViewHolder extends RecyclerView.ViewHolder {

        public static ReportViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
            return new ReportViewHolder(ReportItemBinding.inflate(layoutInflater, parent, false));
        }

        private ReportItemBinding binding;

        public ReportViewHolder(@NonNull ReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The check time is reformatted to "yyyy-MM-dd HH:mm" via `DateUtil.stringToString`, and
         * the other fields come from the bound report.
         */
        public void bind(ReportListBean item){
            binding.setReport(item);
            binding.titleView.setText(DateUtil.stringToString(item.getCheckTime(), "yyyy-MM-dd HH:mm"));
            binding.executePendingBindings();
        }
    }
}
