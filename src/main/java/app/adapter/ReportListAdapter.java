/*
 * Shows a list of report rows, each filled through a ReportItemBinding, and passes the id of a
 * tapped report to an optional listener. A null list counts as empty. The listener is looked up at
 * tap time, so setListener may be called after rows are bound.
 */
package app.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.patient.ReportListBean;

import app.databinding.ReportItemBinding;

import java.util.List;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ReportViewHolder> {

    public List<ReportListBean> reports;
    public OnReportClickListener listener;

    public ReportListAdapter(List<ReportListBean> reports) {
        this.reports = reports;
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder reportViewHolder, int i) {
        ReportListBean report = reports.get(i);
        reportViewHolder.bind(report);
        // The handler captures this row's report and is replaced on every bind, so a recycled row
        // reports the report it now shows.
        reportViewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReportClick(report.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return reports == null ? 0 : reports.size();
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        return ReportViewHolder.create(layoutInflater, viewGroup);
    }

    public void setListener(OnReportClickListener listener) {
        this.listener = listener;
    }

    public static class ReportViewHolder extends RecyclerView.ViewHolder {

        public ReportItemBinding binding;

        public ReportViewHolder(@NonNull ReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ReportViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // attachToParent is false because the RecyclerView adds the row itself.
            ReportItemBinding binding = ReportItemBinding.inflate(inflater, parent, false);
            return new ReportViewHolder(binding);
        }

        public void bind(ReportListBean report) {
            binding.setReport(report);
            // Applies the new report at once rather than on the next frame, so a recycled row does
            // not briefly show the previous report.
            binding.executePendingBindings();
        }
    }

    public interface OnReportClickListener {
        void onReportClick(String reportCode);
    }
}
