/*
 * Abstract binding for the news list item layout. It holds the icon, time and title views, exposes
 * the bound NewsListBean through the bindable news field and the abstract setNews, and inflates
 * the item_news layout into a concrete binding.
 */
package app.databinding;

import com.prilavan.doctor.R;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilavan.doctor.entity.common.NewsListBean;

public abstract class NewsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    public NewsListBean news;

    public NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView timeText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.timeText = timeText;
        this.titleText = titleText;
    }
    public abstract void setNews(@Nullable NewsListBean News);

    @NonNull
    public static NewsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed to item_news, so the inflated binding class must match this
        // type.
        return (NewsItemBinding)android.databinding.ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
    }

}
