/*
 * Form for a doctor to handle a referred patient. It shows name, gender and age from the launching
 * intent, loads the patient's stored risk factors into observable fields the layout binds to, and
 * counts characters typed in the opinion box. The submit view requires a diagnostic result, then
 * builds a CheckSaveParams from the logged-in user and the patient; on success it toasts, posts a
 * CheckSavedEvent on EventBus and closes. The other view closes without saving.
 */
package com.prilavan.doctor.module.doctor.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.doctor.DoctorServiceImpl;
import com.prilavan.doctor.service.doctor.params.CheckSaveParams;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.TextConvert;
import com.prilavan.doctor.utils.ToastUtil;

import app.doctor.core.event.CheckSavedEvent;
import app.databinding.PatientHandleBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 患者处理 页面
 */
public class PatientHandleActivity extends BaseActivity<PatientHandleBinding> {

    /**
     * -1 is the value shown until loadRiskFactors writes the server's value.
     */
    public ObservableInt hypertension = new ObservableInt(-1); //高血压
    public ObservableInt dyslipidemia = new ObservableInt(-1); //血脂异常
    public ObservableInt diabetes = new ObservableInt(-1); //糖尿病
    public ObservableInt heartDisease = new ObservableInt(-1); //冠心病
    public ObservableInt atrialFibrillation = new ObservableInt(-1); //心房颤动
    /**
     * smoking and drinking keep the raw server value, while the amount fields hold its magnitude.
     */
    public ObservableInt smokingAmount = new ObservableInt(0); //吸烟量
    public ObservableInt smoking = new ObservableInt(0);
    public ObservableInt drinkingAmount = new ObservableInt(0); //饮酒量
    public ObservableInt drinking = new ObservableInt(0);
    public ObservableInt overWeight = new ObservableInt(-1); //超重肥胖
    public ObservableInt otherCerebralApoplexyFamily = new ObservableInt(-1); //其他家族脑卒中
    public ObservableInt stroke = new ObservableInt(-1); //是否是脑卒中
    /**
     * Starts with a fixed default type that the server value replaces once loaded.
     */
    public ObservableField<String> strokeType = new ObservableField<>("脑出血"); //脑卒中类型
    /**
     * Read at submit; nothing in this class sets it, so it starts null, and the empty check treats
     * null as missing.
     */
    public ObservableField<String> diagnosticResult = new ObservableField<>(); // 诊断结果
    public PatientBean patient;
    public String patientName;
    public UserInfoBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_handle;
    }

    @Override
    public void initView() {
        // Gives the layout access to these observable fields.
        binding.setActivity(this);
        patient = (PatientBean) getIntent().getSerializableExtra("KEY_PATIENT_INFO");
        userInfo = SPUtil.getEntity(UserInfoBean.class, null);
        // Prefers name and falls back to patientName when name is null or empty; the chosen value
        // is also sent as patientName on submit.
        if (TextUtils.isEmpty(patient.getName())) {
            patientName = patient.getPatientName();
        } else {
            patientName = patient.getName();
        }
        // Html.fromHtml colours the value #333333 so it stands apart from the label.
        binding.labelText5.setText(Html.fromHtml("姓名：<font color=\"#333333\">" + patientName + "</font>"));
        binding.labelText2.setText(Html.fromHtml("性别：<font color=\"#333333\">" + TextConvert.formatGender(patient.getGender()) + "</font>"));
        binding.titleText.setText(Html.fromHtml("年龄：<font color=\"#333333\">" + patient.getAge() + "岁</font>"));
        bindClickListeners();
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 500 on every change, e.g. 12 characters give
                // "12/500"; it only displays the count.
                binding.nameText.setText(s.toString().length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Risk factors load here, which is why initData is empty.
        loadRiskFactors();
    }

    // 初始化 风险因素
    public final void loadRiskFactors() {
        DoctorServiceImpl.getRiskFactor(patient.getPatientId(), new SimpleObserver<CheckSaveParams>() {
            @Override
            public void onSucceed(BaseHandler<CheckSaveParams> handler) {
                hypertension.set(handler.getData().getHypertension());
                dyslipidemia.set(handler.getData().getDyslipidemia());
                diabetes.set(handler.getData().getDiabetes());
                heartDisease.set(handler.getData().getHeartDisease());
                atrialFibrillation.set(handler.getData().getAtrialFibrillation());
                smoking.set(handler.getData().getSmoking());
                // 0 gives amount 0, a positive value is copied, and a negative value is stored as
                // its absolute value: -3 gives smokingAmount 3 while smoking keeps -3.
                if (smoking.get() == 0) {
                    smokingAmount.set(0);
                } else {
                    if (smoking.get() >= 0) {
                        smokingAmount.set(handler.getData().getSmoking());
                    } else {
                        smokingAmount.set(Math.abs(handler.getData().getSmoking()));
                    }
                }
                drinking.set(handler.getData().getDrinking());
                // Same mapping as smoking: 0 stays 0, positives are copied and negatives become
                // their absolute value.
                if (drinking.get() == 0) {
                    drinkingAmount.set(0);
                } else {
                    if (drinking.get() >= 0) {
                        drinkingAmount.set(handler.getData().getDrinking());
                    } else {
                        drinkingAmount.set(Math.abs(handler.getData().getDrinking()));
                    }
                }
                overWeight.set(handler.getData().getOverWeight());
                otherCerebralApoplexyFamily.set(handler.getData().getOtherCerebralApoplexyFamily());
                stroke.set(handler.getData().getStroke());
                strokeType.set(handler.getData().getStrokeType());
            }
        });
    }

    public final void bindClickListeners() {
        // Closes without saving anything.
        binding.timeText.setOnClickListener(v -> finish());
        binding.labelText7.setOnClickListener(v -> {
            // TextUtils.isEmpty treats null and "" as missing; spaces-only text passes here and is
            // trimmed when the params are built.
            if (TextUtils.isEmpty(diagnosticResult.get())) {
                ToastUtil.showCenterShortToast("请输入处理意见");
            } else {
                submitCheck();
            }
        });
    }

    // 提交接诊
    public final void submitCheck() {
        // Only success is handled here; on failure the screen stays open with what was entered.
        DoctorServiceImpl.checkSave(buildCheckSaveParams(), new SimpleObserver() {
            @Override
            public void onSucceed(BaseHandler handler) {
                ToastUtil.showCenterShortToast("操作成功");
                // The event goes out before finish so listeners can refresh.
                EventBus.getDefault().post(new CheckSavedEvent());
                finish();
            }
        });
    }

    /**
     * Puts the patient under KEY_PATIENT_INFO, the extra initView reads.
     */
    public static void start(Context context, PatientBean patient) {
        Intent intent = new Intent(context, PatientHandleActivity.class);
        intent.putExtra("KEY_PATIENT_INFO", patient);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    /**
     * 功    能：封装请求参数
     */
    public final CheckSaveParams buildCheckSaveParams() {
        CheckSaveParams params = new CheckSaveParams();
        // The department id is held as a string and parsed here; Integer.parseInt throws
        // NumberFormatException if it is not a valid integer.
        params.setDepartmentId(Integer.parseInt(userInfo.getDepartmentId()));
        // Safe from null at this point because submitCheck is reached only after the empty check
        // passed.
        params.setDiagnosticResult(diagnosticResult.get().trim());
        // The hospital id is converted to a string by concatenation.
        params.setHospitalId(userInfo.getHospitalId() + "");
        params.setHospitalName(userInfo.getHospitalName());
        params.setOperator(userInfo.getRealName());
        params.setOperatorId(userInfo.getDoctorId());
        // operatorType "0" and status "1" are sent unchanged on every submission.
        params.setOperatorType("0");
        params.setPatientId(patient.getPatientId());
        params.setPatientName(patientName);
        params.setReferralId(patient.getReferralId());
        params.setStatus("1");
        return params;
    }

}
