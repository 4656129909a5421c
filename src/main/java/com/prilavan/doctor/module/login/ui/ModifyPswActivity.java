/*
 * Lets a user pick or type two security questions with answers, submits them for the phone number
 * passed in, then logs in with the password passed in and opens the home screen for the user's
 * role. launch puts phone and password into the intent, initView reads them back, and initData
 * fetches the system question list, which fills sysQuestions and questionTexts and preselects the
 * first two entries. The two pickers each hide the other's current pick and write into
 * selectedQuestions and the custom flags, and toSure reads these to build the request. A
 * successful submit chains into loginWithPassword and then onLoginSucceeded.
 */
package com.prilavan.doctor.module.login.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.LoginBean;
import com.prilavan.doctor.entity.login.PswQuestBean;
import com.prilavan.doctor.module.MainConsultActivity;
import com.prilavan.doctor.module.MainDoctorActivity;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.login.LoginServiceImpl;
import com.prilavan.doctor.service.login.params.LoginParams;
import com.prilavan.doctor.utils.AppManager;
import com.prilavan.doctor.utils.KeyBoardUtil;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;

import app.databinding.ModifyPswBinding;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置两个安全问题，提交成功后使用密码自动登录
 */
public class ModifyPswActivity extends BaseActivity<ModifyPswBinding> {

    //问题一是否自定义
    public ObservableBoolean questionOneCustom = new ObservableBoolean(false);

    //问题二是否自定义
    public ObservableBoolean questionTwoCustom = new ObservableBoolean(false);

    //系统安全问题集合
    public List<PswQuestBean> sysQuestions = new ArrayList<>();
    //已选的 两个安全问题
    public List<PswQuestBean> selectedQuestions = new ArrayList<>();

    //安全问题文字
    public List<String> questionTexts = new ArrayList<>();

    //登录手机号和密码
    public String phone;
    public String password;

    /**
     * The extra keys here must match the ones initView reads; the phone is used both for saving
     * the questions and for the login that follows.
     */
    public static void launch(Context context, String phone, String password) {
        Intent intent = new Intent(context, ModifyPswActivity.class);
        intent.putExtra("key_phone", phone);
        intent.putExtra("key_psw", password);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_psw;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("key_phone");
        password = getIntent().getStringExtra("key_psw");
        // Hands this activity to the layout binding, so the layout can reach its public fields,
        // such as the two custom flags.
        binding.setActivity(this);
        // Until the question list has loaded, both pickers return at once without showing
        // anything.
        binding.questionOneIcon.setOnClickListener(this::showQuestionOnePicker);
        binding.questionTwoIcon.setOnClickListener(this::showQuestionTwoPicker);
    }

    @Override
    public void initData() {
        //请求接口，获取系统安全问题列表
        loadSysQuestions();
    }

    /**
     * 获取系统安全问题
     */
    public final void loadSysQuestions() {
        LoginServiceImpl.getSysQuestion(new ListObserver<PswQuestBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSucceed(BaseListHandler<PswQuestBean> handler) {
                // The server list is used as it is, and the custom entry with id "0" is appended
                // last, so the picker texts always end with 自定义; the pickers and toSure test for
                // id "0" to detect a custom question.
                sysQuestions = handler.getDataList();
                //最后一个是自定义
                sysQuestions.add(new PswQuestBean("0", "自定义"));
                if (sysQuestions == null || sysQuestions.size() == 0)
                    return;
                // questionTexts is filled in the same order as sysQuestions, so an index into one
                // names the same question in the other; the pickers' filtering relies on this.
                for (int i = 0; i < sysQuestions.size(); i++) {
                    questionTexts.add(sysQuestions.get(i).getQuestion());
                }
                //默认选中第一、二个安全问题
                selectedQuestions.add(sysQuestions.get(0));
                selectedQuestions.add(sysQuestions.get(1));
                //设置默认安全问题
                binding.questionOneText.setText(selectedQuestions.get(0).getQuestion());
                binding.questionTwoText.setText(selectedQuestions.get(1).getQuestion());
            }

            @Override
            public void onFailed(BaseListHandler<PswQuestBean> handler) {
                ToastUtil.showShortToast("获取安全问题失败");
            }
        });
    }

    /**
     * 变更安全问题1
     */
    public final void showQuestionOnePicker(View view) {
        // selectedQuestions holds fewer than two entries until loadSysQuestions succeeds, so no
        // picker is shown before the list exists.
        if (selectedQuestions.size() < 2)
            return;
        //避免刚好要选择的重复问题 过滤一下 问题二所选问题
        ArrayList<String> completedQsName = new ArrayList<>(questionTexts);
        // The question currently chosen for question two is removed from this picker's choices so
        // that both cannot be the same; when question two is custom nothing is removed, so 自定义
        // stays available to both. Example: with texts A, B, C, 自定义 and B chosen for question two,
        // the choices are A, C, 自定义.
        if (!selectedQuestions.get(1).getId().equals("0")) {
            for (int i = 0; i < questionTexts.size(); i++) {
                if (selectedQuestions.get(1).getQuestion().equals(questionTexts.get(i))) {
                    // Removing by index i works because the copy still has questionTexts' order at
                    // this point; break stops after the first match.
                    completedQsName.remove(i);
                    break;
                }
            }
        }
        KeyBoardUtil.closeKeyboard(view.getContext());
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(ModifyPswActivity.this,
                (options1, option2, options3, v) -> {
                    // The picked index refers to the filtered list, so the choice is mapped back
                    // by matching its text in sysQuestions; in the example, index 1 means C, not
                    // B.
                    for (int i = 0; i < sysQuestions.size(); i++) {
                        if (completedQsName.get(options1).equals(sysQuestions.get(i).getQuestion())) {
                            selectedQuestions.set(0, sysQuestions.get(i));
                        }
                    }
                    // For a custom pick, questionOneText is left unchanged. toSure takes the typed
                    // question from questionOneInput instead.
                    if (selectedQuestions.get(0).getId().equals("0")) {
                        questionOneCustom.set(true);
                    } else {
                        questionOneCustom.set(false);
                        binding.questionOneText.setText(selectedQuestions.get(0).getQuestion());
                    }
                });
        pickerBuilder.setTitleBgColor(Color.WHITE);
        pickerBuilder.setCancelColor(Color.BLACK);
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.textColor_primary));
        OptionsPickerView<String> pickerView = pickerBuilder.build();

        pickerView.setPicker(completedQsName);
        pickerView.show();
    }

    /**
     * 变更安全问题2
     */
    public final void showQuestionTwoPicker(View view) {
        if (selectedQuestions.size() < 2)
            return;
        //避免刚好要选择的重复问题 过滤一下 问题一所选问题
        ArrayList<String> completedQsName = new ArrayList<>(questionTexts);
        // Same filtering as the first picker: question one's current pick is hidden unless it is
        // custom.
        if (!selectedQuestions.get(0).getId().equals("0")) {
            for (int i = 0; i < questionTexts.size(); i++) {
                if (selectedQuestions.get(0).getQuestion().equals(questionTexts.get(i))) {
                    completedQsName.remove(i);
                    break;
                }
            }
        }
        KeyBoardUtil.closeKeyboard(view.getContext());
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(ModifyPswActivity.this,
                (options1, option2, options3, v) -> {
                    for (int i = 0; i < sysQuestions.size(); i++) {
                        if (completedQsName.get(options1).equals(sysQuestions.get(i).getQuestion())) {
                            selectedQuestions.set(1, sysQuestions.get(i));
                        }
                    }
                    // As with question one, a custom pick leaves questionTwoText unchanged, and
                    // toSure reads the typed question from questionTwoInput.
                    if (selectedQuestions.get(1).getId().equals("0")) {
                        questionTwoCustom.set(true);
                    } else {
                        questionTwoCustom.set(false);
                        binding.questionTwoText.setText(selectedQuestions.get(1).getQuestion());
                    }
                });
        pickerBuilder.setTitleBgColor(Color.WHITE);
        pickerBuilder.setCancelColor(Color.BLACK);
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.textColor_primary));
        OptionsPickerView<String> pickerView = pickerBuilder.build();
        pickerView.setPicker(completedQsName);
        pickerView.show();
    }

    /**
     * Checks run in a fixed order, with typed custom questions first and then both answers. The
     * first empty one shows a toast and stops the submit, and because of trim an input of only
     * spaces counts as empty.
     */
    public void toSure(View view) {
        if (selectedQuestions.size() < 2)
            return;
        KeyBoardUtil.closeKeyboard(this);
        String question1 = binding.questionOneInput.getText().toString().trim();
        String question2 = binding.questionTwoInput.getText().toString().trim();
        String answer1 = binding.answerOneInput.getText().toString().trim();
        String answer2 = binding.answerTwoInput.getText().toString().trim();
        if (questionOneCustom.get() && TextUtils.isEmpty(question1)) {
            ToastUtil.showShortToast("问题一不能为空");
            return;
        }

        if (questionTwoCustom.get() && TextUtils.isEmpty(question2)) {
            ToastUtil.showShortToast("问题二不能为空");
            return;
        }

        // 检查答案
        if (TextUtils.isEmpty(answer1)) {
            ToastUtil.showShortToast("问题一答案不能为空");
            return;
        }
        if (TextUtils.isEmpty(answer2)) {
            ToastUtil.showShortToast("问题二答案不能为空");
            return;
        }
        List<PswQuestBean> questList = new ArrayList<>();

        // The list always holds question one, then question two. A custom entry is sent with id
        // "0" and the typed text; otherwise it carries the chosen system question's id and text.
        if (questionOneCustom.get()) {
            questList.add(new PswQuestBean("0", question1, answer1));
        } else {
            questList.add(new PswQuestBean(selectedQuestions.get(0).getId(), selectedQuestions.get(0).getQuestion(), answer1));
        }

        if (questionTwoCustom.get()) {
            questList.add(new PswQuestBean("0", question2, answer2));
        } else {
            questList.add(new PswQuestBean(selectedQuestions.get(1).getId(), selectedQuestions.get(1).getQuestion(), answer2));
        }

        //发送给服务端
        submitQuestions(questList);
    }

    /**
     * 新增个人安全问题
     */
    public final void submitQuestions(List<PswQuestBean> questList) {
        // The loading dialog is dismissed on each outcome. On success the server message is shown
        // and the password login starts, which opens its own dialog.
        showDefaultLoadingDialog();
        LoginParams loginParams = new LoginParams();
        loginParams.setPhone(phone);
        loginParams.setData(questList);
        LoginServiceImpl.addQuestion(loginParams, new SimpleObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onFailed(BaseHandler handler) {
                ToastUtil.showShortToast(handler.getMsg());
                dismissLoadingDialog();
            }

            @Override
            public void onSucceed(BaseHandler handler) {
                dismissLoadingDialog();
                ToastUtil.showShortToast(handler.getMsg());
                // 自动登录
                loginWithPassword();
            }
        });
    }

    /**
     * 使用密码登录
     */
    public final void loginWithPassword() {
        showDefaultLoadingDialog();
        // Logs in with the phone and password that came in through the intent, not with anything
        // entered on this screen.
        LoginParams loginParams = new LoginParams(password, phone);
        LoginServiceImpl.loginPsw(loginParams, new SimpleObserver<LoginBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onFailed(BaseHandler<LoginBean> handler) {
                super.onFailed(handler);
                ToastUtil.showShortToast(handler.getMsg());
                dismissLoadingDialog();
            }

            @Override
            public void onSucceed(BaseHandler<LoginBean> handler) {
                dismissLoadingDialog();
                onLoginSucceeded(handler);
            }
        });
    }


    /**
     * 登录成功后
     */
    public final void onLoginSucceeded(BaseHandler<LoginBean> handler) {
        // The login data is handed to SPUtil before the activity stack is cleared and before
        // isDoctor picks the home screen: doctor users go to MainDoctorActivity, all others to
        // MainConsultActivity.
        SPUtil.OnLogin(handler.getData());
        // 关闭activity栈
        AppManager.getAppManager().finishAllActivity();
        // 跳转首页
        if (SPUtil.isDoctor()) {
            MainDoctorActivity.start(this);
        } else {
            MainConsultActivity.start(this);
        }
        finish();
    }

}
