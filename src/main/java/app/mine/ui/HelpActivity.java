/*
 * Lists help questions fetched once for the user's platform and filters them locally as the user
 * types. initData fills helps from the server. filter rebuilds shown from helps by substring match
 * on the trimmed search text, then refreshes the adapter and the empty view. The inner adapter
 * reads only shown, so helps is the full set and shown is the visible subset. Every change to
 * either list has to be followed by filter so the adapter and the empty view stay in step.
 */
package app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.common.HelpListBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.common.CommonServiceImpl;
import com.prilavan.doctor.service.common.params.NewsClassifyParams;
import com.prilavan.doctor.utils.ItemDecorationUtil;
import com.prilavan.doctor.utils.SPUtil;

import app.databinding.HelpListItemBinding;
import app.databinding.SearchListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: the questions for the user's platform, narrowed by the search text; a question opens
 * its answer.
 */
public class HelpActivity extends BaseActivity<SearchListBinding> {
    /**
     * Every question the server returned; this list is only ever appended to and never filtered,
     * so clearing the search shows them all again.
     */
    public List<HelpListBean> helps = new ArrayList<>();
    /**
     * The subset the adapter draws. filter rebuilds it on every text change and after loading.
     */
    public List<HelpListBean> shown = new ArrayList<>();
    public HelpAdapter adapter = new HelpAdapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(this));
        binding.recycler.setAdapter(adapter);
        binding.emptyLayout.setTvEmpty("暂无帮助内容");
        binding.searchBar.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs before the list has loaded. At that point helps is empty, so
                // shown is empty and the empty view appears.
                filter();
            }
        });
    }

    @Override
    public void initData() {
        // platform 1 is the doctor's, 2 the counselor's
        CommonServiceImpl.queryHelpList(new NewsClassifyParams(SPUtil.isDoctor() ? 1 : 2), new ListObserver<HelpListBean>() {
            @Override
            public void onSucceed(BaseListHandler<HelpListBean> handler) {
                // The results are appended, and filter then applies whatever keyword is already
                // typed, so text entered while loading is still honoured.
                helps.addAll(handler.getDataList());
                filter();
            }
        });
    }

    public final void filter() {
        // The keyword is trimmed, so spaces at either end don't narrow the match. The match is a
        // case-sensitive substring test: 'App' matches 'App login' but not 'app login'.
        String keyword = binding.searchBar.editText.getText().toString().trim();
        shown.clear();
        for (HelpListBean bean : helps) {
            if (bean.getQuestion().contains(keyword)) {
                shown.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
        // One empty view covers both no data and no match, so it shows the same text in either
        // case.
        binding.emptyLayout.setVisibility(shown.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpViewHolder> {

        @NonNull
        @Override
        public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HelpViewHolder(HelpListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
            HelpListBean bean = shown.get(position);
            holder.binding.setHelpBean(bean);
            holder.binding.executePendingBindings();
            // The bean is captured at bind time, so the click opens the question this row
            // currently shows, even after recycling rebinds the row.
            holder.itemView.setOnClickListener(v -> AnswerActivity.start(v.getContext(), bean));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        public class HelpViewHolder extends RecyclerView.ViewHolder {
            public HelpListItemBinding binding;

            public HelpViewHolder(HelpListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
