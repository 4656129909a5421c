/*
 * Runs the screen where a doctor handles a patient's referral: it shows the patient, lets the
 * doctor pick a receiving hospital and department, and takes a written opinion. When flag is
 * "HighRiskActivity", the doctor can also edit risk factors with yes/no clicks and number pickers;
 * otherwise the factors are loaded from the server and no edit handlers are wired. The observable
 * fields are shared with the layout through binding.setActivity(this). The hospital and department
 * lists are filled asynchronously and then read by the pickers and both parameter builders. On
 * submit, checkInsert is sent first, and only its success triggers checkSave, which posts
 * CheckSavedEvent and closes the screen.
 */
package com.prilavan.doctor.module.doctor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.doctor.ReferralHospitalBean;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.doctor.DoctorServiceImpl;
import com.prilavan.doctor.service.doctor.params.CheckInsertParams;
import com.prilavan.doctor.service.doctor.params.CheckSaveParams;
import com.prilavan.doctor.utils.KeyBoardUtil;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.TextConvert;
import com.prilavan.doctor.utils.ToastUtil;

import app.databinding.PatientHandleInsertBinding;
import app.doctor.core.event.CheckSavedEvent;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Because the layout receives this instance, layout expressions may read these public fields and
 * methods, so rename or remove them with care.
 */
public class PatientHandleInsertActivity extends BaseActivity<PatientHandleInsertBinding> {
    //是否有高危因素 -1：否 1：是
    public ObservableInt hypertension = new ObservableInt(-1);

    /**
     * Holds 1 or -1 after a yes/no click, or 0–50 after showValuePicker on infection_text;
     * buildSaveParams sends values of 0 or more unchanged and any negative value as -1.
     */
    public ObservableInt dyslipidemia = new ObservableInt(-1);

    /**
     * Same three sources as dyslipidemia; the picker writes it from allergy_text.
     */
    public ObservableInt diabetes = new ObservableInt(-1);

    /**
     * Same three sources; the picker writes it from surgery_text.
     */
    public ObservableInt heartDisease = new ObservableInt(-1);

    /**
     * Same three sources; the picker writes it from diagnosis_text.
     */
    public ObservableInt atrialFibrillation = new ObservableInt(-1);
    //吸烟量
    public ObservableInt smokingAmount = new ObservableInt(0);
    //吸烟状态：0 为不吸烟，正负决定提交的吸烟量符号
    public ObservableInt smoking = new ObservableInt(0);
    //饮酒量
    public ObservableInt drinkingAmount = new ObservableInt(0);
    //饮酒状态：0 为不饮酒，正负决定提交的饮酒量符号
    public ObservableInt drinking = new ObservableInt(0);

    /**
     * Has no picker case in showValuePicker, so in high-risk mode it only takes 1 or -1 from
     * clicks.
     */
    public ObservableInt overWeight = new ObservableInt(-1);

    /**
     * Set only by the followUpCheck/medicineCheck clicks or by loadRiskFactors; it has no picker
     * case.
     */
    public ObservableInt otherCerebralApoplexyFamily = new ObservableInt(-1);

    /**
     * The appetite_text picker can also write 0–50 here; sleepCheck sets -1 and also resets
     * strokeType.
     */
    public ObservableInt stroke = new ObservableInt(-1);


    /**
     * Picked from strokeTypeOptions; when it equals "其他", submit requires otherStrokeType and
     * buildSaveParams sends that text instead.
     */
    public ObservableField<String> strokeType = new ObservableField<>("脑出血");

    //卒中类型是其他时，要手动输入卒中类型
    public ObservableField<String> otherStrokeType = new ObservableField<>("");

    /**
     * Starts null; the submit check uses TextUtils.isEmpty, which treats null as empty, and both
     * builders read it only after that check passes.
     */
    public ObservableField<String> referralReason = new ObservableField<>();

    /**
     * Defaults to "" rather than null because the picker callback and the lookup loops call equals
     * on it.
     */
    public ObservableField<String> receiveHospital = new ObservableField<>("");

    /**
     * Cleared whenever a different hospital is picked, so a department from the old hospital is
     * never submitted.
     */
    public ObservableField<String> receiveDepartment = new ObservableField<>("");


    /**
     * Filled with "0".."50" only in high-risk mode; each entry's parsed value equals its index.
     */
    public List<String> numberOptions = new ArrayList<>();

    public List<String> strokeTypeOptions = new ArrayList<>();

    /**
     * Index 0 is the doctor's own hospital built from userInfo; the server list follows it.
     */
    public List<ReferralHospitalBean> hospitals = new ArrayList<>();

    /**
     * Departments of the selected hospital, minus the one matching the patient's department id;
     * replaced on each load.
     */
    public List<ReferralHospitalBean> departments = new ArrayList<>();

    /**
     * Kept parallel to hospitals by index; the picker shows these names and the builders map a
     * name back to its bean.
     */
    public List<String> hospitalNames = new ArrayList<>();

    /**
     * Kept parallel to departments by index.
     */
    public List<String> departmentNames = new ArrayList<>();

    /**
     * Read from the intent in initView; it must be non-null because getName is called on it
     * straight away.
     */
    public PatientBean patient;

    public UserInfoBean userInfo;

    public String patientName;

    /**
     * Must be non-null, since equals is called on it; only the exact value "HighRiskActivity"
     * selects high-risk mode.
     */
    public String flag;


    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_handle_insert;
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        patient = (PatientBean) getIntent().getSerializableExtra("KEY_PATIENT_INFO");

        flag = getIntent().getStringExtra("KEY_FLAG");

        // userInfo is needed right below by loadHospitals and later by both parameter builders.
        userInfo = SPUtil.getEntity(UserInfoBean.class, null);
        // Uses getName when it is non-empty, and otherwise falls back to getPatientName.
        if (TextUtils.isEmpty(patient.getName())) {
            patientName = patient.getPatientName();
        } else {
            patientName = patient.getName();
        }
        // sleepText, historyText and symptomText show name, gender and age; each value is wrapped
        // in a font tag so it renders darker than its label.
        binding.sleepText.setText(Html.fromHtml("姓名：<font color=\"#333333\">" + patientName + "</font>"));
        binding.historyText.setText(Html.fromHtml("性别：<font color=\"#333333\">" + TextConvert.formatGender(patient.getGender()) + "</font>"));
        binding.symptomText.setText(Html.fromHtml("年龄：<font color=\"#333333\">" + patient.getAge() + "岁" + "</font>"));
        // Starts the hospital request early; the hospital picker ignores taps until the names
        // arrive.
        loadHospitals();
        if (flag.equals("HighRiskActivity")) {
            // Adds 51 entries, "0" to "50", so a picker row index maps directly to the number.
            for (int i = 0; i < 51; i++) {
                numberOptions.add(i, i + "");
            }
            strokeTypeOptions.add("脑出血");
            strokeTypeOptions.add("脑梗死");
            strokeTypeOptions.add("其他");
            bindRiskClicks();
            bindPickerClicks();
        } else {
            // Only server values fill the factors here, and no click or picker handlers are bound
            // in this branch.
            loadRiskFactors();
        }
        // remarkText opens the hospital picker; taps do nothing while hospitalNames is still
        // empty.
        binding.remarkText.setOnClickListener(v -> {
            if (hospitalNames != null && hospitalNames.size() != 0)
                showReceivePicker(v);
        });

        // The department picker needs a hospital first, because departments are loaded only after
        // a hospital is picked.
        binding.adviceText.setOnClickListener(v -> {
            if (TextUtils.isEmpty(receiveHospital.get())) {
                ToastUtil.showCenterShortToast("请先选择转诊医院");
                return;
            }
            if (departmentNames != null && departmentNames.size() != 0)
                showReceivePicker(v);
        });
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against a 500-character limit, e.g. "12/500".
                binding.ageText.setText(s.toString().length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // durationText closes the screen without sending anything.
        binding.durationText.setOnClickListener(v -> {
            finish();
        });
        // weightText submits. The checks run in order (opinion, custom stroke type in high-risk
        // mode only, hospital, department), and the first failure shows a toast and stops.
        binding.weightText.setOnClickListener(v -> {

            if (TextUtils.isEmpty(referralReason.get())) {
                ToastUtil.showCenterShortToast("请输入处理意见");
                return;
            }
            if (flag.equals("HighRiskActivity")) {
                if (strokeType.get().equals("其他") && TextUtils.isEmpty(otherStrokeType.get())) {
                    ToastUtil.showCenterShortToast("请输入卒中类型");
                    return;
                }
            }

            if (TextUtils.isEmpty(receiveHospital.get())) {
                ToastUtil.showCenterShortToast("转诊医院不能为空");
                return;
            }

            if (TextUtils.isEmpty(receiveDepartment.get())) {
                ToastUtil.showCenterShortToast("转诊科室不能为空");
                return;
            }

            // Sends the referral; the save request is made only from its success callback.
            submitCheckInsert();
        });
    }


    /**
     * 数值选择弹框
     */
    public final void showValuePicker(View view) {
        // Closes the keyboard so it does not cover the bottom picker.
        KeyBoardUtil.closeKeyboard(view.getContext());

        // The callback switches on the view that opened the picker and uses options1 to index
        // numberOptions; for example, picking the fourth row stores 3. A view id with no case
        // leaves all state unchanged.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            switch (view.getId()) {

                case R.id.smoking_text:
                    smokingAmount.set(Integer.parseInt(numberOptions.get(options1))); //吸烟量
                    break;
                case R.id.drinking_text:
                    drinkingAmount.set(Integer.parseInt(numberOptions.get(options1))); //饮酒量
                    break;
                case R.id.height_text:
                    hypertension.set(Integer.parseInt(numberOptions.get(options1)));//高血压
                    break;
                case R.id.infection_text:
                    dyslipidemia.set(Integer.parseInt(numberOptions.get(options1)));//血脂异常
                    break;
                case R.id.allergy_text:
                    diabetes.set(Integer.parseInt(numberOptions.get(options1)));//糖尿病
                    break;
                case R.id.surgery_text:
                    heartDisease.set(Integer.parseInt(numberOptions.get(options1)));//冠心病
                    break;
                case R.id.diagnosis_text:
                    atrialFibrillation.set(Integer.parseInt(numberOptions.get(options1)));//心房颤动
                    break;
                case R.id.pregnancy_text:
                    overWeight.set(Integer.parseInt(numberOptions.get(options1)));//超重
                    break;
                case R.id.appetite_text:
                    stroke.set(Integer.parseInt(numberOptions.get(options1)));//卒中
                    break;


            }
        });
        builder.setTitleBgColor(Color.WHITE);
        builder.setCancelColor(Color.BLACK);
        builder.setSubmitColor(getResources().getColor(R.color.color_00A7A9));
        OptionsPickerView<String> pickerView = builder.build();
        pickerView.setPicker(numberOptions);
        pickerView.show();
    }

    /**
     * 显示转诊医院/科室选择框
     */
    public final void showReceivePicker(View view) {
        // Returns without showing anything if the list for this view is still empty.
        if (view.getId() == R.id.remark_text) {
            if (hospitalNames.size() == 0) {
                return;
            }
        } else {
            if (departmentNames.size() == 0) {
                return;
            }
        }

        KeyBoardUtil.closeKeyboard(view.getContext());

        // remark_text selects a hospital; any other view selects a department.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            if (view.getId() == R.id.remark_text) {
                // The department is cleared only when the hospital actually changes, but
                // departments are reloaded on every pick.
                if (!receiveHospital.get().equals(hospitalNames.get(options1))) {
                    receiveHospital.set(hospitalNames.get(options1));
                    receiveDepartment.set("");
                }
                loadDepartments();
            } else {
                receiveDepartment.set(departmentNames.get(options1));
            }
        });
        builder.setTitleBgColor(Color.WHITE);
        builder.setCancelColor(Color.BLACK);
        builder.setSubmitColor(getResources().getColor(R.color.color_00A7A9));
        OptionsPickerView<String> pickerView = builder.build();
        // Picks the list for the calling view, matching the branch the callback will take.
        if (view.getId() == R.id.remark_text)
            pickerView.setPicker(hospitalNames);
        else {
            pickerView.setPicker(departmentNames);
        }
        pickerView.show();
    }


    /**
     * 显示卒中类型选择框
     */
    public final void showStrokeTypePicker(View view) {

        // A fixed three-option list; the choice is stored straight into strokeType.
        KeyBoardUtil.closeKeyboard(view.getContext());

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            strokeType.set(strokeTypeOptions.get(options1));

        });
        builder.setTitleBgColor(Color.WHITE);
        builder.setCancelColor(Color.BLACK);
        builder.setSubmitColor(getResources().getColor(R.color.color_00A7A9));
        OptionsPickerView<String> pickerView = builder.build();
        pickerView.setPicker(strokeTypeOptions);
        pickerView.show();
    }

    /**
     * Each risk factor has a yes view that sets 1 and a no view that sets -1. Smoking and drinking
     * have three states: positive, none (state and amount both 0) and negative, where the sign of
     * the state later sets the sign of the submitted amount.
     */
    public final void bindRiskClicks() {
        //高血压
        binding.smokingCheck.setOnClickListener(v -> {
            hypertension.set(1);
        });
        binding.historyCheck.setOnClickListener(v -> {
            hypertension.set(-1);
        });
        //血脂异常
        binding.exerciseCheck.setOnClickListener(v -> {
            dyslipidemia.set(1);
        });
        binding.drinkingCheck.setOnClickListener(v -> {
            dyslipidemia.set(-1);
        });
        //糖尿病
        binding.heightCheck.setOnClickListener(v -> {
            diabetes.set(1);
        });
        binding.weightCheck.setOnClickListener(v -> {
            diabetes.set(-1);
        });
        //冠心病
        binding.infectionCheck.setOnClickListener(v -> {
            heartDisease.set(1);
        });
        binding.transplantCheck.setOnClickListener(v -> {
            heartDisease.set(-1);
        });
        //心房颤动
        binding.allergyCheck.setOnClickListener(v -> {
            atrialFibrillation.set(1);
        });
        binding.genderCheck.setOnClickListener(v -> {
            atrialFibrillation.set(-1);
        });

        //吸烟量
        binding.transfusionCheck.setOnClickListener(v -> {
            smoking.set(1);
            smokingAmount.set(1);
        });
        binding.surgeryCheck.setOnClickListener(v -> {
            smoking.set(0);
            smokingAmount.set(0);
        });
        // Negative state with amount 1; buildSaveParams would send -1 for it.
        binding.menstrualCheck.setOnClickListener(v -> {
            smoking.set(-1);
            smokingAmount.set(1);
        });
        //饮酒量
        binding.treatmentCheck.setOnClickListener(v -> {
            drinking.set(1);
            drinkingAmount.set(1);
        });
        binding.familyCheck.setOnClickListener(v -> {
            drinking.set(0);
            drinkingAmount.set(0);
        });
        binding.chronicCheck.setOnClickListener(v -> {
            drinking.set(-1);
            drinkingAmount.set(1);
        });

        //超重
        binding.lactationCheck.setOnClickListener(v -> {
            overWeight.set(1);
        });
        binding.pregnancyCheck.setOnClickListener(v -> {
            overWeight.set(-1);
        });

        //卒中家族史
        binding.followUpCheck.setOnClickListener(v -> {
            otherCerebralApoplexyFamily.set(1);
        });
        binding.medicineCheck.setOnClickListener(v -> {
            otherCerebralApoplexyFamily.set(-1);
        });
        //卒中
        binding.appetiteCheck.setOnClickListener(v -> {
            stroke.set(1);
        });
        // Besides clearing stroke, this restores the default stroke type so a stale choice is not
        // kept.
        binding.sleepCheck.setOnClickListener(v -> {
            stroke.set(-1);
            strokeType.set("脑出血");
        });
    }


    /**
     * Each view here opens showValuePicker, which uses the view id to decide which field to write;
     * followUpText opens the stroke type picker instead.
     */
    public final void bindPickerClicks() {
        //吸烟量
        binding.smokingText.setOnClickListener(this::showValuePicker);

        //饮酒量
        binding.drinkingText.setOnClickListener(this::showValuePicker);

        //血压
        binding.heightText.setOnClickListener(this::showValuePicker);

        //血脂
        binding.infectionText.setOnClickListener(this::showValuePicker);

        //血糖
        binding.allergyText.setOnClickListener(this::showValuePicker);

        //冠心病
        binding.surgeryText.setOnClickListener(this::showValuePicker);

        //心房颤动
        binding.diagnosisText.setOnClickListener(this::showValuePicker);

        //超重
        binding.pregnancyText.setOnClickListener(this::showValuePicker);

        //卒中
        binding.appetiteText.setOnClickListener(this::showValuePicker);

        //卒中类型
        binding.followUpText.setOnClickListener(this::showStrokeTypePicker);
    }


    /**
     * 加载转诊科室
     */
    public final void loadDepartments() {
        // Stays 0 if the selected name is not in hospitals, and the request is still sent with 0.
        int hospitalId = 0;
        for (int i = 0; i < hospitals.size(); i++) {
            if (receiveHospital.get().equals(hospitals.get(i).getName())) {
                hospitalId = hospitals.get(i).getId();
                break;
            }
        }
        // Asynchronous; departmentNames stays empty until the request succeeds, so the department
        // picker ignores taps until then.
        DoctorServiceImpl.getDepartment(hospitalId, new ListObserver<ReferralHospitalBean>() {
            @Override
            public void onSucceed(BaseListHandler<ReferralHospitalBean> handler) {
                // Cleared first so that picking a hospital again replaces the list instead of
                // adding to it.
                departments.clear();
                departmentNames.clear();
                if (handler.getDataList() != null && handler.getDataList().size() != 0) {

                    int departmentId;
                    // When the patient's departmentId is -100, the receive department id is the
                    // one to exclude instead.
                    if (patient.getDepartmentId() == -100) {

                        departmentId = patient.getReceiveDepartmentId();
                    } else {
                        departmentId = patient.getDepartmentId();
                    }

                    // Removes the first match only, then stops, so the loop never steps past a
                    // shifted index.
                    for (int i = 0; i < handler.getDataList().size(); i++) {
                        if (handler.getDataList().get(i).getId() == departmentId) {
                            handler.getDataList().remove(i);
                            break;
                        }
                    }
                    // departments and departmentNames are filled from the same trimmed list, so
                    // their indexes match.
                    departments.addAll(handler.getDataList());
                    for (ReferralHospitalBean bean : handler.getDataList()) {
                        departmentNames.add(bean.getName());
                    }
                }

            }
        });
    }

    /**
     * 组装转诊请求参数
     */
    public final CheckInsertParams buildInsertParams() {
        // Both branches map the selected names back to beans; if a name is not found, index 0 is
        // used. This needs non-empty hospitals and departments, or get(0) throws.
        CheckInsertParams checkInsertParams = new CheckInsertParams();

        int receiveHospitalPosition, receiveDepartmentPosition;
        // High-risk mode also sends the ID card and uses the patient's own department as the
        // referring one; the other mode sends the referral id and uses the patient's receive
        // department.
        if (flag.equals("HighRiskActivity")) {
            checkInsertParams.setGender(patient.getGender() + "");
            checkInsertParams.setPatientId(patient.getPatientId());
            checkInsertParams.setPatientIdCard(patient.getIdCard());
            checkInsertParams.setPatientName(patientName);
            checkInsertParams.setPhone(patient.getPhone());

            // Example: if receiveHospital is the own hospital's name, the position stays 0, which
            // is the entry added by loadHospitals.
            receiveHospitalPosition = 0;
            for (int i = 0; i < hospitals.size(); i++) {
                if (receiveHospital.get().equals(hospitals.get(i).getName())) {
                    receiveHospitalPosition = i;
                    break;
                }
            }
            receiveDepartmentPosition = 0;
            for (int i = 0; i < departments.size(); i++) {
                if (receiveDepartment.get().equals(departments.get(i).getName())) {
                    receiveDepartmentPosition = i;
                    break;
                }
            }

            checkInsertParams.setReceiveDepartment(departments.get(receiveDepartmentPosition).getName());
            checkInsertParams.setReceiveDepartmentId(departments.get(receiveDepartmentPosition).getId());
            checkInsertParams.setReceiveHospital(hospitals.get(receiveHospitalPosition).getName());
            checkInsertParams.setReceiveHospitalId(hospitals.get(receiveHospitalPosition).getId());
            checkInsertParams.setReferralDepartment(patient.getDepartmentName());
            checkInsertParams.setReferralDepartmentId(patient.getDepartmentId());
            checkInsertParams.setReferralHospital(patient.getHospitalName());
            checkInsertParams.setReferralHospitalId(patient.getHospitalId());
            checkInsertParams.setReferralOperatorId(userInfo.getDoctorId());
            checkInsertParams.setReferralOperator(userInfo.getRealName());
            checkInsertParams.setReferralOperatorType("0");
            checkInsertParams.setReferralReason(referralReason.get());


        } else {
            checkInsertParams.setGender(patient.getGender() + "");
            checkInsertParams.setPatientId(patient.getPatientId());
            checkInsertParams.setPatientName(patientName);
            checkInsertParams.setPhone(patient.getPhone());

            receiveHospitalPosition = 0;
            for (int i = 0; i < hospitals.size(); i++) {
                if (receiveHospital.get().equals(hospitals.get(i).getName())) {
                    receiveHospitalPosition = i;
                    break;
                }
            }
            receiveDepartmentPosition = 0;
            for (int i = 0; i < departments.size(); i++) {
                if (receiveDepartment.get().equals(departments.get(i).getName())) {
                    receiveDepartmentPosition = i;
                    break;
                }
            }

            checkInsertParams.setReceiveDepartment(departments.get(receiveDepartmentPosition).getName());
            checkInsertParams.setReceiveDepartmentId(departments.get(receiveDepartmentPosition).getId());
            checkInsertParams.setReceiveHospital(hospitals.get(receiveHospitalPosition).getName());
            checkInsertParams.setReceiveHospitalId(hospitals.get(receiveHospitalPosition).getId());
            // Here the referring department comes from the patient's receive department fields,
            // not from its department fields.
            checkInsertParams.setReferralDepartment(patient.getReceiveDepartment());
            checkInsertParams.setReferralDepartmentId(patient.getReceiveDepartmentId());
            checkInsertParams.setReferralHospitalId(patient.getHospitalId());
            checkInsertParams.setReferralHospital(patient.getHospitalName());
            checkInsertParams.setReferralId(patient.getReferralId());
            checkInsertParams.setReferralOperatorId(userInfo.getDoctorId());
            checkInsertParams.setReferralOperator(userInfo.getRealName());
            checkInsertParams.setReferralOperatorType("0");
            checkInsertParams.setReferralReason(referralReason.get());
        }

        return checkInsertParams;

    }


    /**
     * 加载危险因素
     */
    public final void loadRiskFactors() {
        // Asynchronous; it overwrites every risk field once the server answers.
        DoctorServiceImpl.getRiskFactor(patient.getPatientId(), new SimpleObserver<CheckSaveParams>() {
            @Override
            public void onSucceed(BaseHandler<CheckSaveParams> handler) {
                // In this mode the submit path sends only handling data (see buildSaveParams), so
                // these loaded values are not sent back from this screen.
                hypertension.set(handler.getData().getHypertension());
                dyslipidemia.set(handler.getData().getDyslipidemia());
                diabetes.set(handler.getData().getDiabetes());
                heartDisease.set(handler.getData().getHeartDisease());
                atrialFibrillation.set(handler.getData().getAtrialFibrillation());
                smoking.set(handler.getData().getSmoking());
                // The server sends one signed number. 0 means none; a positive value is the
                // amount; a negative value's absolute value is the amount. For example, -3 gives
                // smoking -3 and smokingAmount 3. The ">= 0" test is reached only for values above
                // 0.
                if (smoking.get() == 0) {
                    smokingAmount.set(0);
                } else if (smoking.get() >= 0) {
                    smokingAmount.set(handler.getData().getSmoking());
                } else {
                    smokingAmount.set(Math.abs(handler.getData().getSmoking()));
                }
                // Same signed decoding as smoking.
                drinking.set(handler.getData().getDrinking());
                if (drinking.get() == 0) {
                    drinkingAmount.set(0);
                } else if (drinking.get() >= 0) {
                    drinkingAmount.set(handler.getData().getDrinking());
                } else {
                    drinkingAmount.set(Math.abs(handler.getData().getDrinking()));
                }
                overWeight.set(handler.getData().getOverWeight());
                otherCerebralApoplexyFamily.set(handler.getData().getOtherCerebralApoplexyFamily());
                stroke.set(handler.getData().getStroke());
                strokeType.set(handler.getData().getStrokeType());
            }
        });
    }

    /**
     * Outside high-risk mode, only handling data is sent. In high-risk mode, the risk factors are
     * sent and no hospital or department fields are set.
     */
    public final CheckSaveParams buildSaveParams() {
        CheckSaveParams checkSaveParams = new CheckSaveParams();

        if (!flag.equals("HighRiskActivity")) {
            // Parses the stored department id string; a non-numeric value makes parseInt throw
            // NumberFormatException.
            checkSaveParams.setDepartmentId(Integer.parseInt(userInfo.getDepartmentId()));
            checkSaveParams.setHospitalId(userInfo.getHospitalId() + "");
            checkSaveParams.setOperator(userInfo.getRealName());
            checkSaveParams.setOperatorId(userInfo.getDoctorId());
            checkSaveParams.setOperatorType("0");
            checkSaveParams.setPatientId(patient.getPatientId());
            checkSaveParams.setReferralId(patient.getReferralId());
            checkSaveParams.setReferralReason(referralReason.get().trim());
            checkSaveParams.setStatus("0");

        } else {
            // Values of 0 or more pass through and any negative becomes -1; for example, picker
            // value 0 sends 0 and a "no" click sends -1.
            checkSaveParams.setAtrialFibrillation(atrialFibrillation.get() >= 0 ? atrialFibrillation.get() : -1);
            checkSaveParams.setDiabetes(diabetes.get() >= 0 ? diabetes.get() : -1);
            // The state's sign is applied to the amount: drinking -1 with amount 4 sends -4, and
            // state 0 sends 0 whatever the amount.
            if (drinking.get() == 0) {
                checkSaveParams.setDrinking(0);
            } else if (drinking.get() > 0) {
                checkSaveParams.setDrinking(drinkingAmount.get());
            } else {
                checkSaveParams.setDrinking(-drinkingAmount.get());
            }
            checkSaveParams.setDyslipidemia(dyslipidemia.get() >= 0 ? dyslipidemia.get() : -1);
            checkSaveParams.setHeartDisease(heartDisease.get() >= 0 ? heartDisease.get() : -1);
            checkSaveParams.setHypertension(hypertension.get() >= 0 ? hypertension.get() : -1);
            checkSaveParams.setOperatorId(userInfo.getDoctorId());
            checkSaveParams.setOperator(userInfo.getRealName());
            checkSaveParams.setOperatorType("0");
            checkSaveParams.setOtherCerebralApoplexyFamily(otherCerebralApoplexyFamily.get() >= 0 ? otherCerebralApoplexyFamily.get() : -1);
            checkSaveParams.setOverWeight(overWeight.get() >= 0 ? overWeight.get() : -1);
            checkSaveParams.setPatientId(patient.getPatientId());
            checkSaveParams.setReferralReason(referralReason.get().trim());
            // Same sign rule as drinking; for example, smoking 1 with amount 10 sends 10.
            if (smoking.get() == 0) {
                checkSaveParams.setSmoking(0);
            } else if (smoking.get() > 0) {
                checkSaveParams.setSmoking(smokingAmount.get());
            } else {
                checkSaveParams.setSmoking(-smokingAmount.get());
            }
            checkSaveParams.setStatus("0");
            checkSaveParams.setStroke(stroke.get() >= 0 ? stroke.get() : -1);
            // The free text replaces the "其他" option itself.
            if (strokeType.get().equals("其他")) {
                checkSaveParams.setStrokeType(otherStrokeType.get());
            } else
                checkSaveParams.setStrokeType(strokeType.get());

        }
        return checkSaveParams;
    }


    /**
     * 保存处理结果
     */
    public final void checkSave() {
        // On success it shows a toast, posts CheckSavedEvent so subscribers can react, and closes;
        // finish is called only from this success callback.
        DoctorServiceImpl.checkSave(buildSaveParams(), new SimpleObserver() {
            @Override
            public void onSucceed(BaseHandler handler) {
                ToastUtil.showCenterShortToast("操作成功");
                EventBus.getDefault().post(new CheckSavedEvent());
                finish();
            }
        });
    }


    /**
     * 提交转诊
     */
    public final void submitCheckInsert() {
        // Chained so that the save is requested only after the referral insert succeeds.
        DoctorServiceImpl.checkInsert(buildInsertParams(), new SimpleObserver() {
            @Override
            public void onSucceed(BaseHandler handler) {
                checkSave();
            }
        });
    }


    /**
     * 加载医院
     */
    public final void loadHospitals() {
        // Asynchronous; called once from initView, and the callback adds to the lists without
        // clearing them.
        DoctorServiceImpl.getHospital(userInfo.getHospitalId(), new ListObserver<ReferralHospitalBean>() {
            @Override
            public void onSucceed(BaseListHandler<ReferralHospitalBean> handler) {
                ReferralHospitalBean hospitalBean = new ReferralHospitalBean();
                // Parses the stored hospital id string; a non-numeric value throws
                // NumberFormatException inside the callback.
                hospitalBean.setId(Integer.parseInt(userInfo.getHospitalId()));
                hospitalBean.setName(userInfo.getHospitalName());


                // Placed at index 0 so the doctor's own hospital is listed first, ahead of the
                // server list.
                hospitals.add(0, hospitalBean);
                hospitals.addAll(handler.getDataList());
                if (hospitals != null && hospitals.size() != 0)
                    for (ReferralHospitalBean bean : hospitals) {
                        hospitalNames.add(bean.getName());
                    }
            }
        });
    }


    /**
     * @param flag 页面来源
     */
    public static void start(Context context, PatientBean patient, String flag) {
        // Pass "HighRiskActivity" as flag for editable risk factors; patient travels as a
        // Serializable extra and is read back with getSerializableExtra.
        Intent starter = new Intent(context, PatientHandleInsertActivity.class);
        starter.putExtra("KEY_PATIENT_INFO", patient);
        starter.putExtra("KEY_FLAG", flag);
        context.startActivity(starter);
    }

    @Override
    public void initData() {

    }
}
