/*
 * Screen for writing a diagnosis text for one contact. initView fills the patient header from the
 * ContactListBean passed under KEY_CONTACT_INFO and keeps a live character counter on the input.
 * toCancel and toCommit are the click handlers bound through binding.setActivity. After the user
 * confirms, the trimmed text goes back to the caller as KEY_WRITE_CASE with RESULT_OK.
 */
package com.prilavan.doctor.module.doctor.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.utils.KeyBoardUtil;
import com.prilavan.doctor.utils.NumberUtil;
import com.prilavan.doctor.utils.TextConvert;
import com.prilavan.doctor.utils.ToastUtil;

import app.databinding.CaseHistoryBindingBase;
import app.dialog.ConfirmDialog;

/**
 * 编写病史
 */
public class WriteCaseHistoryActivity extends BaseActivity<CaseHistoryBindingBase> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_case_write;
    }

    @Override
    public void initView() {
        // The caller must pass this extra; the header fields below are read from it with no null
        // check.
        ContactListBean contact = (ContactListBean) getIntent().getSerializableExtra("KEY_CONTACT_INFO");
        binding.tvIdCard.setText(NumberUtil.IDCardHideFormat(contact.getIdCard()));
        binding.tvName.setText(contact.getContactName());
        binding.tvGender.setText(TextConvert.formatGender(contact.getGender()));
        binding.tvAge.setText(contact.getAge());
        ImmersionBar.with(this).keyboardEnable(true).init();
        binding.setActivity(this);
        binding.tabSelected.setSelected(true);
        binding.tabNormal.setSelected(false);
        //输入框监听
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 500; for example, 12 typed characters show
                // "12/500". The counter only reports the length and does not cap the input.
                binding.tvCount.setText(s.toString().length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
    }



    public void toCancel(View view) {
        KeyBoardUtil.closeKeyboard(view.getContext());
        finish();
    }

    public void toCommit(View view) {
        KeyBoardUtil.closeKeyboard(view.getContext());
        // Trimmed so that input made only of whitespace counts as empty and is rejected below.
        final String trim = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.showLongToast("请输入诊断报告");
            return;
        }
        // A result is set only inside the confirm callback, so closing the dialog leaves the
        // screen open with the text intact.
        new ConfirmDialog(this, "提交后无法修改", () -> {
            Intent intent = new Intent();
            intent.putExtra("KEY_WRITE_CASE", trim);
            setResult(RESULT_OK, intent);
            finish();
        }).show();
    }


}
