package app.counselor.fragment;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseWebActivity;
import com.prilavan.doctor.base.MyApplication;
import com.prilavan.doctor.entity.common.NewsClassifyBean;
import com.prilavan.doctor.entity.common.NewsListBean;
import com.prilavan.doctor.entity.common.NoticeListBean;
import com.prilavan.doctor.entity.counselor.HospitalBean;
import com.prilavan.doctor.entity.user.StatBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.module.counselor.ui.FollowActivity;
import com.prilavan.doctor.module.counselor.ui.OrderManageActivity;
import com.prilavan.doctor.module.counselor.ui.StatisticsActivity;
import com.prilavan.doctor.module.counselor.ui.TransferActivity;
import com.prilavan.doctor.module.doctor.ui.DoctorMessageActivity;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.common.CommonServiceImpl;
import com.prilavan.doctor.service.common.params.MessageParams;
import com.prilavan.doctor.service.common.params.NewsClassifyParams;
import com.prilavan.doctor.service.common.params.NewsListParams;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;
import com.prilavan.doctor.utils.Base64Util;
import com.prilavan.doctor.utils.DateUtil;
import com.prilavan.doctor.utils.ItemDecorationUtil;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;

import app.base.BaseBindingFragment;
import app.databinding.ConsultDetailBindingImplBase;
import app.ui.adapter3.HospitalAdapter;
import app.ui.adapter3.NewsAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import q.rorbin.badgeview.Badge;

import q.rorbin.badgeview.QBadgeView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseBindingFragment<ConsultDetailBindingImplBase> implements OnRefreshLoadMoreListener {

    public ObservableField<String> welcomeText = new ObservableField<>("");
    public ObservableField<String> dateText = new ObservableField<>("");
    private List<NewsListBean> newsList = new ArrayList<>();
    private List<HospitalBean> hospitals = new ArrayList<>();
    private UserInfoBean userInfo;
    private NewsAdapter newsAdapter;
    private HospitalAdapter hospitalAdapter;
    private Badge badge;
    private int page = 1;
    private int classifyId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_counselor;
    }

    @Override
    public void initViews() {
        binding.setViewModel(this);
        StatBean statBean = new StatBean();
        userInfo = SPUtil.getEntity(UserInfoBean.class, null);
        if (userInfo != null) {
            String realName = userInfo.getRealName();
            welcomeText.set("\u6b22\u8fce\u60a8\uff0c" + realName);
        }
        dateText.set(DateUtil.getCurrentTime("yyyy\u5e74MM\u6708dd\u65e5     EEEE"));

        newsAdapter = new NewsAdapter(newsList);
        newsAdapter.setListener(id -> {
            if (TextUtils.isEmpty(id)) {
                ToastUtil.showShortToast("\u6587\u7ae0ID\u9519\u8bef");
                return;
            }
            BaseWebActivity.start(getActivity(), "http://web.example/ops/H5/H5.html?" + Base64Util.strToBase64("articleId=" + id), "\u6587\u7ae0\u8be6\u60c5", true);
        });

        binding.newsRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getInstance()));
        binding.newsRecyclerView.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(getActivity()));
        binding.newsRecyclerView.setHasFixedSize(true);
        binding.newsRecyclerView.setFocusable(false);
        binding.newsRecyclerView.setFocusableInTouchMode(false);
        binding.newsRecyclerView.setAdapter(newsAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(false);

        binding.hospitalRecyclerView.setHasFixedSize(true);
        binding.hospitalRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getInstance()));
        binding.hospitalRecyclerView.setFocusable(false);
        binding.hospitalRecyclerView.setFocusableInTouchMode(false);
        hospitalAdapter = new HospitalAdapter(hospitals);
        binding.hospitalRecyclerView.setAdapter(hospitalAdapter);
        hospitalAdapter.setListener((type, hospitalId) -> {
            Intent intent = new Intent();
            switch (type) {
                case 0:
                    intent.setClass(getActivity(), FollowActivity.class);
                    intent.putExtra("key_hospital_id", hospitalId);
                    break;

                case 1:
                    intent.setClass(getActivity(), OrderManageActivity.class);
                    intent.putExtra("key_hospital_id", hospitalId);
                    break;
                case 2:
                    intent.setClass(getActivity(), TransferActivity.class);
                    intent.putExtra("KEY_PAGER_TITLE", "\u8f6c\u8bca\u7ba1\u7406");
                    intent.putExtra("KEY_IS_DOCTOR", false);
                    intent.putExtra("key_hospital_id", "" + hospitalId);
                    break;
                default:
                    intent.setClass(getActivity(), StatisticsActivity.class);
                    intent.putExtra("key_hospital_id", hospitalId);
                    break;
            }
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        loadNewsClassify();
        loadHospitals();
    }

    private void loadHospitals() {
        CounselorServiceImpl.queryHospitalList(new ListObserver<HospitalBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.hospitalRecyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(BaseListHandler<HospitalBean> handler) {
                super.onFailed(handler);
                binding.hospitalRecyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onSucceed(BaseListHandler<HospitalBean> handler) {
                hospitals.addAll(handler.getDataList());
                MyApplication.getInstance().setHospitals(handler.getDataList());

                if (handler.getDataList() == null || handler.getDataList().size() == 0) {
                    binding.hospitalRecyclerView.setVisibility(View.GONE);
                } else {
                    binding.hospitalRecyclerView.setVisibility(View.VISIBLE);
                }
                hospitalAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadMessageCount() {
        MessageParams params = new MessageParams();
        params.setHospitalIds(userInfo.getHospitalId());

        CommonServiceImpl.getMessageCount(params, new SimpleObserver<NoticeListBean>() {
            @Override
            public void onSucceed(BaseHandler<NoticeListBean> handler) {
                NoticeListBean bean = handler.getData();
                if (badge == null) {
                    QBadgeView view = new QBadgeView(binding.messageImage.getContext());
                    view.bindTarget(binding.messageImage);
                    view.setBadgeTextSize(9.0F, true);
                    view.setBadgeGravity(Gravity.END | Gravity.TOP);
                    view.setShowShadow(false);
                    badge = view;
                }
                badge.setBadgeNumber(bean.getUnreadConsultationCount() + bean.getUnreadReferralCount());
            }
        });
    }

    private void loadNews() {
        CommonServiceImpl.queryNewsList(new NewsListParams(classifyId, 1, page, 20), new ListObserver<NewsListBean>() {
            @Override
            public void onFailed(BaseListHandler<NewsListBean> handler) {
                super.onFailed(handler);
                ToastUtil.showShortToast("\u6587\u7ae0\u83b7\u53d6\u5931\u8d25");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.refreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSucceed(BaseListHandler<NewsListBean> handler) {
                List<NewsListBean> data = handler.getDataList();
                if (data.size() == 0 || data.size() < 20) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
                if (page == 1) {
                    newsList.clear();
                }
                newsList.addAll(handler.getDataList());
                newsAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadNewsClassify() {
        CommonServiceImpl.queryNewClassify(new NewsClassifyParams(1), new ListObserver<NewsClassifyBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailed(BaseListHandler<NewsClassifyBean> handler) {
                super.onFailed(handler);
                ToastUtil.showShortToast("\u6587\u7ae0\u5206\u7c7b\u83b7\u53d6\u5931\u8d25");
            }

            @Override
            public void onSucceed(BaseListHandler<NewsClassifyBean> handler) {
                List<NewsClassifyBean> data = handler.getDataList();
                if (data == null || data.size() == 0) {
                    return;
                }
                classifyId = data.get(0).getId();
                loadNews();
            }
        });
    }

    public void onClickMessage(View view) {
        DoctorMessageActivity.start(view.getContext());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadNews();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadNews();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMessageCount();
    }
}
