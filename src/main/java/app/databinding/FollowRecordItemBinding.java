/*
 * Abstract binding for a follow-record list item. It holds three text views and declares
 * setRecord, which takes a FollowRecordBean, for a subclass to implement. Both inflate overloads
 * go through ViewDataBinding.inflateInternal, and the shorter one fills in the default binding
 * component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.counselor.FollowRecordBean;

public abstract class FollowRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;

    public FollowRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView1, TextView textView2, TextView textView3, TextView textView) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public abstract void setRecord(@Nullable FollowRecordBean record);

    @NonNull
    public static FollowRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so any binding adapters configured there
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the layout's binding class is a FollowRecordItemBinding subclass.
     */
    @Deprecated
    @NonNull
    public static FollowRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R.layout.item_follow_record is the layout resource of this binding
        return (FollowRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_follow_record, root, attachToRoot, bindingComponent);
    }
}
