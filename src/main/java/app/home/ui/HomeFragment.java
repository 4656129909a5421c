/*
 * Runs the doctor's home tab. initViews binds this fragment as the layout model and sets up the
 * news list. initData finds the first news classify and loads its first page, and onResume reads
 * the referral and warning counts each time the tab returns. The counts are plain fields, so each
 * count callback hands the fragment to the binding again to redraw them. page and classifyId are
 * shared by refresh, load more and the request callbacks, which roll page back when a load fails.
 */
package app.home.ui;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseWebActivity;
import com.prilavan.doctor.entity.common.NewsClassifyBean;
import com.prilavan.doctor.entity.common.NewsListBean;
import com.prilavan.doctor.entity.user.StatBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.entity.user.WarnStatBean;
import com.prilavan.doctor.module.counselor.ui.TransferActivity;
import com.prilavan.doctor.module.doctor.ui.ConsultDTPActivity;
import com.prilavan.doctor.module.doctor.ui.DoctorMessageActivity;
import com.prilavan.doctor.module.doctor.ui.HighRiskActivity;
import com.prilavan.doctor.module.doctor.ui.HistoryConsultActivity;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.common.CommonServiceImpl;
import com.prilavan.doctor.service.common.params.NewsClassifyParams;
import com.prilavan.doctor.service.common.params.NewsListParams;
import com.prilavan.doctor.service.user.UserServiceImpl;
import com.prilavan.doctor.utils.Base64Util;
import com.prilavan.doctor.utils.DateUtil;
import com.prilavan.doctor.utils.ItemDecorationUtil;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseBindingFragment;
import app.databinding.HomeStatBindingBase;
import app.ui.adapter3.NewsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The doctor's home tab: greeting, date, the consultation and referral counts and the warning
 * counts (each panel opens its list), and the health news, 20 a page, as on the counselor's home.
 */
public class HomeFragment extends BaseBindingFragment<HomeStatBindingBase> implements OnRefreshLoadMoreListener {

    /**
     * Observable, so setting them in initViews updates the greeting and date without another
     * setModel.
     */
    public ObservableField<String> welcomeText = new ObservableField<>("");
    public ObservableField<String> dateText = new ObservableField<>("");
    /**
     * They start empty so the layout has a bean to read before the first count request returns,
     * and each success replaces them.
     */
    public StatBean statBean = new StatBean();
    public WarnStatBean warnStat = new WarnStatBean();
    public UserInfoBean userInfo;
    public List<NewsListBean> newsList = new ArrayList<>();
    public NewsAdapter newsAdapter;
    /**
     * News page, counted from 1. Refresh resets it, and load more advances it before the request.
     */
    public int page = 1;
    /**
     * Stays 0 until a classify has loaded, and refresh uses that value to fetch the classify
     * first.
     */
    public int classifyId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_doctor;
    }

    @Override
    public void initViews() {
        binding.setModel(this);
        // Read once and reused by the count requests and the referral screen; its name is read
        // here without a null check.
        userInfo = SPUtil.getEntity(UserInfoBean.class, null);
        welcomeText.set("欢迎您，" + userInfo.getRealName());
        // A year-month-day pattern with the weekday name after some spaces.
        dateText.set(DateUtil.getCurrentTime("yyyy年MM月dd日     EEEE"));
        newsAdapter = new NewsAdapter(newsList);
        // An empty article id shows a toast instead of opening a page. Otherwise the id is sent
        // Base64-encoded in the page query.
        newsAdapter.setListener(id -> {
            if (TextUtils.isEmpty(id)) {
                ToastUtil.showShortToast("文章ID错误");
                return;
            }
            BaseWebActivity.start(getActivity(), "http://web.example/ops/H5/H5.html?" + Base64Util.strToBase64("articleId=" + id), "文章详情", true);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(getActivity()));
        binding.recyclerView.setAdapter(newsAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load more then starts only when the user pulls up, not when the list's end is reached.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void initData() {
        loadNewsClassify();
    }

    /**
     * The counts are read again each time the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadStat();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Example: with classifyId 0, a refresh fetches the classify and then its news at page 1.
        // With a known classify, only the news is reloaded. The counts reload either way.
        page = 1;
        if (classifyId == 0) {
            loadNewsClassify();
        } else {
            loadNews();
        }
        loadStat();
    }

    public final void loadStat() {
        // Only this request ends the refresh state, on success or error; the news and warning
        // requests never call finishRefresh.
        UserServiceImpl.queryReferralCount(new SimpleObserver<StatBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSucceed(BaseHandler<StatBean> handler) {
                binding.refreshLayout.finishRefresh();
                statBean = handler.getData();
                // Setting the model again makes the layout read the new bean, because statBean is
                // not observable.
                binding.setModel(HomeFragment.this);
            }
        });
        UserServiceImpl.queryWarnCount(userInfo.getDepartmentId(), new SimpleObserver<WarnStatBean>() {
            @Override
            public void onSucceed(BaseHandler<WarnStatBean> handler) {
                warnStat = handler.getData();
                binding.setModel(HomeFragment.this);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadNews();
    }

    /**
     * The news shown are those of the first classify.
     */
    public final void loadNewsClassify() {
        CommonServiceImpl.queryNewClassify(new NewsClassifyParams(1), new ListObserver<NewsClassifyBean>() {
            @Override
            public void onSucceed(BaseListHandler<NewsClassifyBean> handler) {
                // An empty classify list leaves classifyId at 0 and loads no news.
                if (handler.getDataList().size() > 0) {
                    classifyId = handler.getDataList().get(0).getId();
                    loadNews();
                }
            }
        });
    }

    public final void loadNews() {
        CommonServiceImpl.queryNewsList(new NewsListParams(classifyId, 1, page, 20), new ListObserver<NewsListBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.refreshLayout.finishLoadMore();
                // Example: loading page 3 fails and page goes back to 2, so the next load more
                // asks for page 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSucceed(BaseListHandler<NewsListBean> handler) {
                // Fewer rows than the page size of 20 means the last page, so load more is shut
                // off. A full page keeps it open.
                if (handler.getDataList().size() < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // Page 1 replaces the list, and later pages are appended to it.
                if (page == 1) {
                    newsList.clear();
                }
                newsList.addAll(handler.getDataList());
                newsAdapter.notifyDataSetChanged();
            }
        });
    }

    public void openHistoryConsult(View view) {
        HistoryConsultActivity.start(view.getContext());
    }

    /**
     * The title, the doctor flag and the user's hospital id go to TransferActivity as extras under
     * these keys.
     */
    public void openTransferPatients(View view) {
        Intent intent = new Intent(view.getContext(), TransferActivity.class);
        intent.putExtra("KEY_PAGER_TITLE", "转诊患者");
        intent.putExtra("KEY_IS_DOCTOR", true);
        intent.putExtra("key_hospital_id", userInfo.getHospitalId());
        startActivity(intent);
    }

    public void toChat(View view) {
        ConsultDTPActivity.start(view.getContext());
    }

    public void openHighRisk(View view) {
        HighRiskActivity.start(view.getContext());
    }

    public void openDoctorMessage(View view) {
        DoctorMessageActivity.start(view.getContext());
    }
}
