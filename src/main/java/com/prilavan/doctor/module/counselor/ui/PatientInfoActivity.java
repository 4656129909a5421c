/*
 * Shows one patient's details and test reports, and offers call, chat, follow-up record and
 * activate actions. The PatientBean arrives as a serializable extra under patientKey, and initView
 * reads it before anything else. initView fills the header, sets up the report list, enables the
 * buttons from the patient's flags in updateButtonStates, and finally calls loadReports, whose
 * callback fills reports and refreshes the adapter. Tapping a report opens either a scheme screen
 * or a web page for the report.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.base.BaseWebActivity;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.entity.patient.ReportListBean;
import com.prilavan.doctor.module.chat.activity.ChatCTPActivity;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;
import com.prilavan.doctor.service.patient.PatientServiceImpl;
import com.prilavan.doctor.utils.Base64Util;
import com.prilavan.doctor.utils.NumberUtil;
import com.prilavan.doctor.utils.ToastUtil;
import com.prilavan.view.appbar.TitleBar;

import app.databinding.PatientBindingBase;
import app.dialog.ConfirmDialog;
import app.ui.adapter.ReportListAdapter;
import lib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者信息界面
 */
public class PatientInfoActivity extends BaseActivity<PatientBindingBase> {
    /**
     * Created on the first call tap and reused after that.
     */
    public ConfirmDialog dialog;
    public PatientBean patient;
    /**
     * Extra key shared by start and initView.
     */
    public static String patientKey = "KEY_PATIENT";
    public ReportListAdapter adapter;
    /**
     * Backing list held by the adapter. loadReports clears it and fills it in place.
     */
    public List<ReportListBean> reports = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_info;
    }

    @Override
    public void initData() {

    }

    public final void loadReports() {
        // The list is cleared before the request. The adapter is only notified in onSucceed, so on
        // failure the cleared list is not redrawn.
        reports.clear();
        PatientServiceImpl.queryReportList1(patient.getPatientId(), new ListObserver<ReportListBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onFailed(BaseListHandler<ReportListBean> handler) {
                // A failed query hides the list and shows the empty layout. A successful but empty
                // result only shows the empty layout and leaves the list's visibility alone.
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSucceed(BaseListHandler<ReportListBean> handler) {
                List<ReportListBean> reportLists = handler.getDataList();
                if (reportLists == null || reportLists.size() == 0) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    reports.addAll(reportLists);
                    binding.emptyLayout.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public final void updateButtonStates() {
        // With no phone, the call button is disabled, so toCall can only be reached when a number
        // exists.
        if (TextUtils.isEmpty(patient.getPhone())) {
            binding.phoneIcon.setBackgroundResource(R.drawable.icon_warn);
            binding.callButton.setEnabled(false);
        } else {
            binding.phoneIcon.setBackgroundResource(R.drawable.ic_phone);
            binding.callButton.setEnabled(true);
        }
        // Chat is enabled only when the patient has a bind; toChat copies the bind fields.
        if (patient.isHasBind()) {
            binding.wechatIcon.setBackgroundResource(R.drawable.ic_wechat);
            binding.chatButton.setEnabled(true);
        } else {
            binding.wechatIcon.setBackgroundResource(R.drawable.ic_wechat_gray);
            binding.chatButton.setEnabled(false);
        }

        // The silent button is enabled only when the patient's silent flag is set, and its text
        // colour changes with that state.
        if (patient.isHasSilent()) {
            binding.silentButton.setTextColor(Color.parseColor("#FFFFFF"));
            binding.silentButton.setEnabled(true);
        } else {
            binding.silentButton.setTextColor(Color.parseColor("#666666"));
            binding.silentButton.setEnabled(false);
        }
    }


    public void toActive(View view) {
        // On success the screen shows a toast and closes. Other results are left to
        // SimpleObserver's default handling.
        CounselorServiceImpl.updateActive(patient.getId(), new SimpleObserver() {
            @Override
            public void onSucceed(BaseHandler handler) {
                ToastUtil.showCenterShortToast("操作成功");
                finish();
            }
        });
    }

    public void toCall(View view) {
        if (dialog == null) {
            // The message text is built when the dialog is first made. The confirm action reads
            // the phone again when it runs and opens the dialer with a tel: URI. ACTION_DIAL only
            // fills in the number; it does not place the call.
            dialog = new ConfirmDialog(this, "是否确认拨打\n" + patient.getPhone(), "确认拨打", "取消", () -> {
                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                phoneIntent.setData(Uri.parse("tel:" + patient.getPhone()));
                startActivity(phoneIntent);
            });

        }
        dialog.show();
    }

    public void toChat(View view) {
        ContactListBean bean = new ContactListBean();
        // Copies the patient's WeChat user and bind ids and names into the contact bean used to
        // open the chat.
        bean.setWechatUserId(patient.getWechatUserId());
        bean.setWechatUserName(patient.getWechatUserName());
        bean.setWechatBindId(patient.getBindId());
        bean.setWechatBindName(patient.getBindName());
        ChatCTPActivity.start2(PatientInfoActivity.this, bean);
    }

    public void toRecord(View view) {
        FollowRecordActivity.start(PatientInfoActivity.this, patient);
    }


    @Override
    public void initView() {
        // Must come first, because every later step in initView reads from patient.
        patient = (PatientBean) getIntent().getSerializableExtra(patientKey);
        binding.setActivity(this);
        binding.emptyLayout.setTvEmpty("暂无体检数据!");
        binding.idCardText.setText(NumberUtil.IDCardHideFormat(patient.getIdCard()));
        //        头部的设置
        binding.titleBar.addAction(new TitleBar.ImageAction(R.drawable.back_white) {
            @Override
            public void performAction(View titleView) {
                finish();
            }
        });
        binding.titleBar.setLeftVisible(false);
        // With no phone, an orange placeholder is shown. Otherwise the number is shown masked by
        // NumberUtil.
        if(TextUtils.isEmpty(patient.getPhone())) {
            binding.phoneText.setText("号码未登记");
            binding.phoneText.setTextColor(Color.parseColor("#EE700F"));
        }else {
            binding.phoneText.setText(NumberUtil.phoneHideFormat(patient.getPhone()));
            binding.phoneText.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // The bind status text uses orange for the unbound case, the same as a missing phone.
        if (patient.isHasBind()) {
            binding.wechatText.setText("微信已绑定");
            binding.wechatText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.wechatText.setText("微信未绑定");
            binding.wechatText.setTextColor(Color.parseColor("#EE700F"));
        }
        binding.recyclerView.setHasFixedSize(true);
        // 添加垂直分隔符，距离 15
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dp2px(view.getContext(), 15);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportListAdapter(reports);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnReportClickListener(new ReportListAdapter.OnReportClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the scheme screen with the report's id and score.
                ReportListBean report = reports.get(position);
                PatientSchemeActivity.start(PatientInfoActivity.this, report.getId(), report.getScore());
            }

            @Override
            public void onReportClick(String checkId) {
                // An empty check id only shows a toast. Otherwise the whole "checkId=<id>" pair is
                // Base64-encoded and added after "?". For example, id 42 encodes the string
                // "checkId=42".
                if (TextUtils.isEmpty(checkId)) {
                    ToastUtil.showShortToast("检测报告ID错误");
                } else {
                    String url = "http://reports.example/web/H5/report.html";
                    String param = "checkId=" + checkId;
                    url += "?" + Base64Util.strToBase64(param);
                    BaseWebActivity.start(PatientInfoActivity.this, url, "检测报告详情", false);
                }

            }
        });
        // The adapter is already attached at this point, so the report callback can call
        // notifyDataSetChanged safely.
        updateButtonStates();
        loadReports();
    }

    /**
     * The patient is stored as a Serializable extra, which initView casts back to PatientBean.
     */
    public static void start(Context context, PatientBean patient) {
        Intent intent = new Intent(context, PatientInfoActivity.class);
        intent.putExtra(patientKey, patient);
        context.startActivity(intent);
    }
}
