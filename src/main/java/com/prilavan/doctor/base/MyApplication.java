/*
 * Keeps one process-wide instance, set in onCreate, and a hospital list shared between screens.
 * getInstance returns null until this onCreate has run, so static helpers must not run before it.
 */
package com.prilavan.doctor.base;

import android.app.Application;

import com.prilavan.doctor.entity.counselor.HospitalBean;

import java.util.List;

/**
 * The application object. Static helpers take their Context from {@link #getInstance()}; the
 * counselor's hospital list, loaded on the home page, is kept here for the chat tab.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    /**
     * Null until setHospitals is called; it is stored by reference, so readers see the same list
     * the setter was given.
     */
    public List<HospitalBean> hospitals;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public List<HospitalBean> getHospitals() {
        return hospitals;
    }

    public void setHospitals(List<HospitalBean> hospitals) {
        this.hospitals = hospitals;
    }
}
