/*
 * Shows NewsListBean rows through NewsItemBinding and reports the id of a tapped row to one
 * OnNewsClickListener. The list given at construction is held by reference and may be null, which
 * shows nothing. The caller rebinds the rows after changing the list.
 */
package app.ui.adapter3;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.entity.common.NewsListBean;

import app.databinding.NewsItemBinding;

import java.util.List;

/**
 * News rows of the counselor home; a tap reports the article id.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private List<NewsListBean> newsList;
    private OnNewsClickListener listener;

    public NewsAdapter(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return NewsViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        NewsListBean item = newsList.get(position);
        holder.bind(item);
        // The captured item supplies the id, so the article reported is the one this row was bound
        // with; the id is passed on as it is, null included.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
                listener.onNewsClick(item.getId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return newsList == null ? 0 : newsList.size();
    }

    public void setListener(OnNewsClickListener listener) {
        this.listener = listener;
    }

    public interface OnNewsClickListener {
        void onNewsClick(String id);
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        public static NewsViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
            return new NewsViewHolder(NewsItemBinding.inflate(layoutInflater, parent, false));
        }

        private NewsItemBinding binding;

        public NewsViewHolder(@NonNull NewsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(NewsListBean item) {
            binding.setNews(item);
            // Applies the values now rather than on the next frame, so a recycled row is measured
            // and drawn with this article, not the previous one.
            binding.executePendingBindings();
        }
    }
}
