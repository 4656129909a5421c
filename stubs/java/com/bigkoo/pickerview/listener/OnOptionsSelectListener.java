/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener),
 * written from this project's calls; the library is served by no registry.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the chosen option's index when the picker is confirmed. The pickers here have one column,
 * so options2 and options3 are always 0; v is the view that confirmed.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
