/*
 * Binds numbered health-report entries to a `RecyclerView`. It fills placeholders in each entry's
 * content with a number passed in at construction before the content is rendered as HTML.
 */
package app.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.counselor.HealthReportBean;

import app.databinding.TextPairBinding;

import java.util.List;

public class HealthReportAdapter extends RecyclerView.Adapter<HealthReportAdapter.HealthReportViewHolder> {

    private List<HealthReportBean> healthReports;
    /**
     * The value substituted into report text: as is for `$(jf)`, and times 0.8 for `$(bfb)`.
     */
    private float factor;

    public HealthReportAdapter(List<HealthReportBean> healthReports, float factor) {
        this.healthReports = healthReports;
        this.factor = factor;
    }

    @NonNull
    @Override
    public HealthReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return HealthReportViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HealthReportViewHolder holder, int position) {
        HealthReportBean item = healthReports.get(position);
        // Numbering starts at 1: position 0 with title "Diet" shows "1.Diet".
        holder.binding.subtitleText.setText((position+1)+"."+item.getTitle());
        String replaceContent = item.getContent();
        // An empty or null content skips substitution; null is shown as empty text.
        if (!TextUtils.isEmpty(item.getContent())) {
            // With factor 10f, `$(jf)` becomes "10.0", and `$(bfb)` becomes "8.0" from 0.8 × 10.0.
            // Each `replace` call changes every occurrence.
            if (replaceContent.contains("$(jf)")) {
                replaceContent = replaceContent.replace("$(jf)", factor + "");
            }

            if (replaceContent.contains("$(bfb)")) {
                replaceContent = replaceContent.replace("$(bfb)", .8 * factor + "");
            }
        }
        // `Html.fromHtml` renders any HTML tags in the content as styled text.
        holder.binding.titleText.setText(Html.fromHtml(replaceContent == null ? "" : replaceContent));
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return healthReports == null ? 0 : healthReports.size();
    }




    /**
     * Holds the inflated binding; `bind` only flushes pending data-binding work, since the adapter
     * sets the text itself.
     */
    public static class HealthReportViewHolder extends RecyclerView.ViewHolder{

        public static HealthReportViewHolder create(LayoutInflater layoutInflater, ViewGroup parent){
            return new HealthReportViewHolder(TextPairBinding.inflate(layoutInflater, parent, false));
        }


        private TextPairBinding binding;

        public HealthReportViewHolder(@NonNull TextPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(HealthReportBean item){
            binding.executePendingBindings();
        }
    }
}
