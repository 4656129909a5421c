/*
 * Opens a patient's page in a WebView and offers two actions that start other screens with the
 * same patient. start puts the URL, flag and patient in the Intent; initView reads them into
 * fields before wiring the buttons, so the click handlers use this launch's values. The WebView is
 * set up by BaseWebActivity.initWebView, so it behaves like the other web screens.
 */
package com.prilavan.doctor.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.module.doctor.ui.PatientHandleActivity;
import com.prilavan.doctor.module.doctor.ui.PatientHandleInsertActivity;
import com.prilavan.doctor.utils.SPUtil;

import app.databinding.WebPageBinding;

/**
 * A patient's detail page (H5) with two actions under it: handle the patient and refer the
 * patient. The flag names the list the page was opened from ("HighRiskActivity" or
 * "TransferActivity") and is passed on to the referral screen, which lets the risk factors be
 * edited only for high-risk patients. As on the referral detail screen, only a doctor gets the
 * actions.
 */
public class PatientWebActivity extends BaseActivity<WebPageBinding> {
    public PatientBean patient;
    public String flag;

    public static void start(Context context, String url, String flag, PatientBean patient) {
        Intent starter = new Intent(context, PatientWebActivity.class);
        starter.putExtra("KEY_URL", url);
        starter.putExtra("KEY_FLAG", flag);
        // Read back with getSerializableExtra and cast, so PatientBean has to stay Serializable.
        starter.putExtra("KEY_PATIENT_INFO", patient);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_web;
    }

    @Override
    public void initView() {
        patient = (PatientBean) getIntent().getSerializableExtra("KEY_PATIENT_INFO");
        flag = getIntent().getStringExtra("KEY_FLAG");
        binding.toolBar.setTitle("患者详情");
        // GONE frees the buttons' space; their listeners are still attached but cannot be reached.
        int actions = SPUtil.isDoctor() ? View.VISIBLE : View.GONE;
        binding.leftButton.setVisibility(actions);
        binding.rightButton.setVisibility(actions);
        binding.leftButton.setOnClickListener(v -> PatientHandleActivity.start(this, patient));
        // flag is passed on unchanged, null if the caller gave none.
        binding.rightButton.setOnClickListener(v -> PatientHandleInsertActivity.start(this, patient, flag));
        BaseWebActivity.initWebView(binding.webView, binding.progressBar);
        binding.webView.loadUrl(getIntent().getStringExtra("KEY_URL"));
    }
}
