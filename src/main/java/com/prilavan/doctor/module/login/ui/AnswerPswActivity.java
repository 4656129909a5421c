/*
 * Second step of password recovery, where the user answers two security questions for a phone
 * number. start passes the phone and question list, and initView shows the first two questions
 * with each answer field tagged by its question id. toSubmit pairs the typed answers with those
 * ids and questions and sends them through submitAnswers. Success opens the password reset screen.
 * Each server failure increments errorCount and shows either a retry warning or a locked dialog.
 */
package com.prilavan.doctor.module.login.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.login.PswQuestBean;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.login.LoginServiceImpl;
import com.prilavan.doctor.service.login.params.LoginParams;
import com.prilavan.doctor.utils.AppManager;
import com.prilavan.doctor.utils.ToastUtil;

import app.databinding.AnswerPswBinding;
import app.dialog.ConfirmDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 回答密保问题
 */
public class AnswerPswActivity extends BaseActivity<AnswerPswBinding> {
    public String phone;
    /**
     * Expected to hold at least two entries, because fillQuestions and toSubmit read indexes 0 and
     * 1.
     */
    public List<PswQuestBean> questions;
    public ObservableField<String> answerOne = new ObservableField<String>("");
    public ObservableField<String> answerTwo = new ObservableField<String>("");
    /**
     * Counts rejected submissions for this activity instance only; it starts again at 0 whenever
     * the screen is created.
     */
    public int errorCount = 0;

    public static void start(Context context, String phone, List<PswQuestBean> questions) {
        Intent intent = new Intent(context, AnswerPswActivity.class);
        intent.putExtra("key_phone", phone);
        // Cast to Serializable for the extra; initView casts it back to List<PswQuestBean>.
        intent.putExtra("key_quest", (Serializable) questions);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_psw;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("key_phone");
        binding.setAnswerPsw(this);
        questions = (List<PswQuestBean>) getIntent().getSerializableExtra("key_quest");
        fillQuestions();
    }

    public final void fillQuestions() {
        // A null or empty list leaves the question labels unset, and toSubmit returns early in the
        // same case.
        if (questions == null || questions.size() == 0) {
            return;
        }
        binding.tvFirst.setText(questions.get(0).getQuestion());
        // The question id is stored as the field's tag so that toSubmit can read it back next to
        // the typed answer.
        binding.etPhone.setTag(questions.get(0).getId());
        binding.tvSecond.setText(questions.get(1).getQuestion());
        binding.etPassword.setTag(questions.get(1).getId());
    }

    @Override
    public void initData() {

    }

    /**
     * The only button returns to login through toBack.
     */
    public final void showLockedDialog() {
        new ConfirmDialog(this, "您已经连续答错两次\n请找管理员重置密码！",
                "返回", "", () -> {
            toBack(binding.tvThird);
        }).show();
    }

    /**
     * The confirm callback does nothing, so closing this dialog keeps the user on the screen to
     * try once more.
     */
    public final void showAnswerErrorDialog() {
        new ConfirmDialog(this, "答案错误，连续答错两次\n请找管理员重置密码！",
                "返回", "", () -> {
        }).show();
    }

    /**
     * Finishes every activity AppManager tracks, then starts LoginActivity.
     */
    public void toBack(View view) {
        AppManager.getAppManager().finishAllActivity();
        LoginActivity.start(view.getContext());
    }

    public void toSubmit(View view) {
        if (questions == null || questions.size() == 0) {
            return;
        }
        final String firstAnswer = binding.etPhone.getText().toString().trim();
        final String secondAnswer = binding.etPassword.getText().toString().trim();
        // Both answers are required; if either is blank after trimming, a toast is shown and
        // nothing is sent.
        if (TextUtils.isEmpty(firstAnswer) || TextUtils.isEmpty(secondAnswer)) {
            ToastUtil.showCenterLongToast("请输入答案！");
            return;
        }
        List<PswQuestBean> list = new ArrayList<>();
        list.add(new PswQuestBean((String) binding.etPhone.getTag(), questions.get(0).getQuestion(), firstAnswer));
        list.add(new PswQuestBean((String) binding.etPassword.getTag(), questions.get(1).getQuestion(), secondAnswer));
        // With errorCount already at 2, the request is skipped and only the locked dialog is
        // shown.
        if (errorCount >= 2) {
            showLockedDialog();
            return;
        }
        submitAnswers(list);
    }

    public final void submitAnswers(List<PswQuestBean> list) {
        LoginParams params = new LoginParams();
        params.setPhone(phone);
        params.setData(list);
        LoginServiceImpl.submitAnswer(params, new SimpleObserver() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onFailed(BaseHandler handler) {
                // Example: the first failure sets errorCount to 1 and shows the retry dialog; the
                // second sets it to 2 and shows the locked dialog, after which toSubmit stops
                // before calling the server.
                errorCount++;
                if (errorCount == 1) {
                    showAnswerErrorDialog();
                } else {
                    showLockedDialog();
                }
            }

            @Override
            public void onSucceed(BaseHandler handler) {
                UserModifyPswActivity.launch(AnswerPswActivity.this, phone);
            }
        });
    }
}
