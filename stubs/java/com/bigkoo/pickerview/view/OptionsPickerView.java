/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), written from
 * this project's calls; the library is served by no registry. Instead of a wheel it lists the
 * options in a dialog at the bottom of the screen.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * A title bar with "取消" (closes) and "确定" (hands the marked option's index to the listener and
 * closes) above a list of the options' texts ({@code String.valueOf} of each). Tapping an option
 * marks it in the submit colour; the first option is marked when the dialog opens.
 */
public class OptionsPickerView<T> {

    private static final int TEXT_COLOR = 0xFF333333;

    private final Dialog dialog;
    private final LinearLayout optionsLayout;
    private final int padding;
    private final int markColor;
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int titleBgColor,
                             int cancelColor, int submitColor) {
        // The picker is a Dialog here, while the library's picker is added as an overlay on the
        // activity's decor view unless it is set up as a dialog.
        dialog = new Dialog(context);
        markColor = submitColor;
        float density = context.getResources().getDisplayMetrics().density;
        padding = (int) (12 * density);

        TextView cancel = newText(context, "取消", cancelColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = newText(context, "确定", submitColor);
        submit.setOnClickListener(v -> {
            listener.onOptionsSelect(selected, 0, 0, v);
            dialog.dismiss();
        });
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(titleBgColor);
        titleBar.addView(cancel);
        titleBar.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        titleBar.addView(submit);

        optionsLayout = new LinearLayout(context);
        optionsLayout.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(optionsLayout);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(titleBar);
        root.addView(scrollView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (220 * density)));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private TextView newText(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public void setPicker(List<T> options) {
        optionsLayout.removeAllViews();
        selected = 0;
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            // The library shows getPickerViewText for items that implement IPickerViewData, while
            // this stub always uses String.valueOf.
            TextView row = newText(optionsLayout.getContext(), String.valueOf(options.get(i)),
                    i == selected ? markColor : TEXT_COLOR);
            row.setOnClickListener(v -> {
                ((TextView) optionsLayout.getChildAt(selected)).setTextColor(TEXT_COLOR);
                selected = index;
                ((TextView) v).setTextColor(markColor);
            });
            optionsLayout.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void show() {
        dialog.show();
    }
}
