/*
 * Shows the doctor's past consultations grouped by month in an expandable list, and links to a
 * keyword search. initData loads the whole list once; groupByMonth walks it in order and starts a
 * new group whenever a child's month differs from the previous child's. isSameMonth keeps that
 * month in the shared currentMonth field, which the grouping loop reads. The sort toggle reverses
 * the loaded groups locally and sets the order flag passed to the search screen.
 */
package com.prilavan.doctor.module.doctor.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.doctor.HistoryChildBean;
import com.prilavan.doctor.entity.doctor.HistoryConsultBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.doctor.DoctorServiceImpl;
import com.prilavan.doctor.service.doctor.params.HistoryConsultParams;
import com.prilavan.view.appbar.TitleBar;

import app.databinding.HistoryConsultBinding;
import app.ui.adapter2.HistoryExpandableAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HistoryConsultActivity extends BaseActivity<HistoryConsultBinding> {

    public HistoryExpandableAdapter adapter;
    /**
     * Starts false, so the first load sends 2; toSort flips it, and the search screen receives 1
     * when true and 2 when false.
     */
    public ObservableBoolean sortDescending = new ObservableBoolean(false);
    /**
     * Parses each child's create time; monthFormat then turns it into the group label.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");
    /**
     * Month label of the last child parsed; isSameMonth overwrites it on every call.
     */
    public String currentMonth = "";
    /**
     * Groups shared with the adapter; groupByMonth appends to it and toSort reverses it in place.
     */
    public List<HistoryConsultBean> consults = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_consult;
    }

    @Override
    public void initData() {
        DoctorServiceImpl.queryHistoryConsult(new HistoryConsultParams(sortDescending.get() ? 1 : 2), new ListObserver<HistoryChildBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSucceed(BaseListHandler<HistoryChildBean> response) {
                if (response.getDataList().size() == 0) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // The title count is the number of consultations, not the number of month groups.
                binding.toolBar.setTitle("历史咨询("+response.getDataList().size()+")");
                groupByMonth(response.getDataList());
            }

            @Override
            public void onFailed(BaseListHandler<HistoryChildBean> mDataListBaseStatus) {
                super.onFailed(mDataListBaseStatus);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public void toSort(View v) {
        // The flag flips even when nothing is loaded, so the search screen still receives the new
        // order.
        sortDescending.set(!sortDescending.get());

        if (consults == null || consults.size() == 0) return;

        // Only the order of month groups is reversed; the children inside each group keep their
        // order.
        Collections.reverse(consults);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        binding.setActivity(this);

        binding.toolBar.addAction(new TitleBar.ImageAction(R.drawable.icon_toolbar_search) {
            @Override
            public void performAction(View view) {
                HistoryConsultSearchActivity.start(view.getContext(), sortDescending.get() ? 1 : 2);
            }
        });
        adapter = new HistoryExpandableAdapter(consults);
        binding.expandableList.setAdapter(adapter);

        // Returning true consumes the click, so expanding and collapsing are done here; the false
        // argument turns off the expand animation.
        binding.expandableList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (parent.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition);
            } else {
                parent.expandGroup(groupPosition, false);
            }
            return true;
        });

        binding.emptyLayout.setTvEmpty("暂无历史咨询数据");
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, HistoryConsultActivity.class));
    }

    public final void groupByMonth(List<HistoryChildBean> list) {
        // Stays null until the first child; that child always starts a group, because a formatted
        // month never equals the initial empty currentMonth.
        HistoryConsultBean group = null;
        try {
            for (int i = 0; i < list.size(); i++) {
                HistoryChildBean child = list.get(i);
                // isSameMonth updates currentMonth before setTime runs, so each new group is
                // labelled with its first child's month. Months A, A, B give groups of 2 and 1; a
                // later A after B starts a third group, since only consecutive children are
                // merged.
                if (!isSameMonth(currentMonth, child.getCreateTime())) {
                    group = new HistoryConsultBean();
                    group.setOrderList(new ArrayList<>());
                    group.setTime(currentMonth);
                    consults.add(group);
                }

                group.getOrderList().add(child);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (consults == null || consults.size() == 0) return;
        adapter.notifyDataSetChanged();
    }

    /**
     * 比较两个日期是否是同一个月
     */
    public final boolean isSameMonth(String firstDate, String secondDate) throws ParseException {
        // The first argument is compared only after currentMonth is replaced, so the caller's old
        // value is used for the comparison.
        Date date = dateFormat.parse(secondDate);
        currentMonth = monthFormat.format(date);
        return firstDate.equals(currentMonth);
    }
}
