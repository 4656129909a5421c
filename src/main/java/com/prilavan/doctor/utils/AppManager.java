/*
 * Tracks open activities in a static stack. Screens push themselves with addActivity,
 * getCurrentActivity reads the newest entry, and removeActivity or finishAllActivity hide the
 * keyboard, finish each activity and drop it from the stack. The stack is created only on the
 * first addActivity, and finishAllActivity and finishCurrentActivity use it without a null check,
 * so they expect an earlier add. State is held in static fields without synchronisation.
 */
package com.prilavan.doctor.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Stack;

public class AppManager {
    public static Stack<Activity> activityStack;
    public static AppManager instance;

    /**
     * Lazy singleton: the first call creates the instance, and later calls return the same one.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 把一个activity压入到栈中
     */
    public void addActivity(Activity actvity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(actvity);
    }

    /**
     * 获取当前的activity（最后一个压入栈的activity）
     */
    public Activity getCurrentActivity() {
        if (activityStack == null || activityStack.size() == 0) {
            return null;
        }
        // The newest entry counts as current. If it is already finishing, it is removed and the
        // lookup recurses. For example, with [A, B] and B finishing, the result is A; a stack
        // holding only finishing activities ends at null.
        Activity activity = activityStack.lastElement();
        //判断当前界面是否已经finish,如果已经finish就移除这个activity
        if (activity.isFinishing()) {
            removeActivity(activity);
            activity = getCurrentActivity();
        }
        return activity;
    }


    /**
     * 结束所有页面
     */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            hideSoftKeyBoard(activity);
            activity.finish();
        }
        // Clearing after the loop, rather than removing inside it, avoids changing the stack while
        // iterating over it.
        activityStack.clear();
    }

    /**
     * 返回运行的activity
     */
    public static String getRunningActivityName() {
        ActivityManager activityManager = (ActivityManager) AppManager.getAppManager().getCurrentActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks for the single top task, and the class name of that task's top
        // activity is returned.
        return activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
    }

    // 隐藏键盘的方法
    private void hideSoftKeyBoard(Activity activity) {
        View localView = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (localView != null && imm != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 结束当前页面
     */
    public void finishCurrentActivity() {
        // The lastElement is the most recently pushed activity. removeActivity both finishes it
        // and unlinks it.
        Activity activity = activityStack.lastElement();
        if (activity != null) {
            removeActivity(activity);
        }
    }

    /**
     * 移除指定的activity
     */
    public void removeActivity(Activity actvity) {
        if (activityStack != null) {
            hideSoftKeyBoard(actvity);
            actvity.finish();
            activityStack.remove(actvity);
        }
    }
}
