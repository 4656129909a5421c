/*
 * Shows one patient's follow-up plan as a seven-column calendar of sign-in days and records a
 * visit when a day is tapped. In initView, buildCalendar fills signDates with blank lead-in cells
 * and one entry per day from the plan time to three months later. initData then merges the
 * server's registrations into those entries by date, so it depends on the calendar being built
 * first. Tapping a day opens VisitTypeDialog, and the chosen content is sent for that day's date
 * through submitSign, which updates only that cell.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.counselor.FollowRecordBean;
import com.prilavan.doctor.entity.counselor.SignDateModel;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;
import com.prilavan.doctor.service.counselor.params.RegisterSaveParams;
import com.prilavan.doctor.utils.DateUtil;
import com.prilavan.doctor.utils.GridDividerItemDecoration;
import com.prilavan.doctor.utils.ToastUtil;

import app.databinding.RecyclerListBinding;
import app.dialog.VisitTypeDialog;
import app.ui.adapter.SignDateAdapter;
import app.ui.adapter.WeekAdapter;
import lib.util.DensityUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 一个患者一次随访记录。
 */

public class PatientRecordActivity extends BaseActivity<RecyclerListBinding> {

    public SignDateAdapter signAdapter;

    /**
     * 一次随访数据内容（其中包含了n天的日历）
     */
    public List<SignDateModel> signDates = new ArrayList<>();
    /**
     * 跟踪记录计划内容
     */
    public FollowRecordBean followRecord;

    public VisitTypeDialog dialog;

    @Override
    public void initView() {
        followRecord = (FollowRecordBean) getIntent().getSerializableExtra("KEY_FOLLOW");
        // secondaryList carries the weekday header, and primaryList below it holds the day cells
        // in the same seven columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        WeekAdapter weekAdapter = new WeekAdapter(this);
        binding.secondaryList.setLayoutManager(gridLayoutManager);
        binding.secondaryList.setAdapter(weekAdapter);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        binding.primaryList.setLayoutManager(layoutManager);
        binding.primaryList.addItemDecoration(new GridDividerItemDecoration(
                DensityUtil.dp2px(this, 1), ContextCompat.getColor(this, R.color.white)));
        signAdapter = new SignDateAdapter(this);
        // The position comes from the adapter and indexes signDates, so the tapped cell's own date
        // becomes registerDate.
        signAdapter.setListener(position -> {
            dialog = new VisitTypeDialog(this, content -> {
                RegisterSaveParams params = new RegisterSaveParams();
                params.setContent(content);
                params.setHospitalId(followRecord.getCheckHospitalId());
                params.setRegisterDate(signDates.get(position).getRegisterDate());
                params.setArrangeDetailId(followRecord.getId());
                submitSign(params, position);
            });
            dialog.show();
        });
        binding.primaryList.setAdapter(signAdapter);

        // The plan time is parsed before any cell is added, so an unparseable plan time leaves the
        // calendar empty.
        try {
            buildCalendar();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        CounselorServiceImpl.queryRegister(followRecord.getId(), new ListObserver<SignDateModel>() {
            @Override
            public void onSucceed(BaseListHandler<SignDateModel> handler) {
                List<SignDateModel> dataList = handler.getDataList();
                if (dataList == null || dataList.size() == 0) {
                    //刷新数据
                    signAdapter.setItems(signDates);
                    return;
                }
                // For each server record, the first calendar day that DateUtil.isToday treats as
                // the same date takes its content and arrangeDetailId and can no longer be signed.
                // Records outside the plan range change nothing.
                for (int ii = 0; ii < dataList.size(); ii++) {
                    String todayStr = dataList.get(ii).getRegisterDate();
                    for (int iii = 0; iii < signDates.size(); iii++) {
                        boolean eqDay = DateUtil.isToday(todayStr, signDates.get(iii).getRegisterDate());
                        if (eqDay) {
                            //说明同一天
                            signDates.get(iii).setContent(dataList.get(ii).getContent());
                            signDates.get(iii).setArrangeDetailId(dataList.get(ii).getArrangeDetailId());
                            signDates.get(iii).setSign(false);
                            break;
                        }
                    }
                }
                //刷新数据
                signAdapter.setItems(signDates);
            }
        });
    }

    /**
     * 建立日历
     */
    public final void buildCalendar() throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdfCurrent = new SimpleDateFormat("M月d日");
        Date startPlan = sdf.parse(followRecord.getPlanTime());
        //结束时间比开始的时间多3个月
        Date finishPlan = sdf.parse(followRecord.getPlanTime());
        // Adds three to the month field of a second parse of the same date, so the end is the same
        // day three months later and the range is inclusive.
        finishPlan.setMonth(startPlan.getMonth() + 3);

        // week - 1 empty models are added before the first day, e.g. a value of 3 gives two
        // blanks, so the first plan day shifts right in the seven-column grid.
        int week = DateUtil.getWeekDay(startPlan);
        //日期是否为未来（未签到的日期只能为过去的时间。否则都为未来时间不存在选择签到日期）
        long nowTime = new Date().getTime() / 1000;

        //填充从本周开始，到计划的开始时间之间的日历
        for (int ii = 1; ii < week; ii++) {
            SignDateModel signDateModel = new SignDateModel();
            signDates.add(signDateModel);
        }

        //在开始时间到结束时间内，每天为一个时间点
        long startDate = startPlan.getTime();
        long finishDate = finishPlan.getTime();
        // Steps one day (86,400,000 ms) at a time from the parsed midnight start up to and
        // including the end date.
        while (startDate <= finishDate) {
            long currentDay = startDate;
            SignDateModel signDateModel = new SignDateModel();
            Date currentDate = new Date(currentDay);
            //当前时间钟的月日
            signDateModel.setCurrentDate(sdfCurrent.format(currentDate.getTime()));
            // A day can be signed only while the plan is open (status 0) and the day's midnight is
            // not after the current time in seconds, so today and earlier days qualify.
            if (followRecord.getStatus() == 0) {
                //跟踪计划未完成
                if ((currentDay / 1000) <= nowTime) {
                    //可以签到
                    signDateModel.setSign(true);
                }
            } else {
                //跟踪计划已完成，所有时间全部不准签到
                signDateModel.setSign(false);
            }
            //当前日期
            signDateModel.setRegisterDate(sdf.format(currentDate.getTime()));
            signDates.add(signDateModel);
            startDate += 86400000;
        }

    }

    public static void start(Context context, FollowRecordBean bean) {
        Intent starter = new Intent(context, PatientRecordActivity.class);
        starter.putExtra("KEY_FOLLOW", bean);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_record;
    }

    /**
     * 签到
     */
    public final void submitSign(final RegisterSaveParams params, final int index) {
        // On success only the tapped cell is updated and redrawn, with no reload from the server;
        // after this it can't be signed again.
        CounselorServiceImpl.submitRegisterSave(params, new SimpleObserver() {
            @Override
            public void onSucceed(BaseHandler handler) {
                ToastUtil.showCenterShortToast(handler.getMsg());
                signDates.get(index).setContent(params.getContent());
                signDates.get(index).setRegisterDate(params.getRegisterDate());
                signDates.get(index).setSign(false);
                signAdapter.notifyItemChanged(index);
            }
        });
    }

}
