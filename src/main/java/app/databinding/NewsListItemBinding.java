/*
 * Binds one news list row to a NewsListBean. setNews stores the bean and marks it dirty, and
 * executeBindings pushes its cover, release time and title into the row's image and two text
 * views. The three bound views are found by tag, not by id, and dirty bits decide whether a pass
 * writes anything.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import com.prilavan.doctor.entity.common.NewsListBean;

public class NewsListItemBinding extends NewsItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view is found by id, so mapBindings locates all three bound views by tag; 4 slots
        // cover them plus the root.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public NewsListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setNews(@Nullable NewsListBean news) {
        this.news = news;
        synchronized (this) {
            // Bit 0x1 means a new bean and invalidateAll uses 0x2; executeBindings acts on either
            // through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }

        // Uses the bean id because setVariable receives this news item under that name.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsListBean news = this.news;

        String newsTime = null;
        String newsTitle = null;
        String newsCover = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean all three values stay null and are still written, so the adapters
            // receive null for image, time and title.
            if (news != null) {
                newsCover = news.getCover();
                newsTime = news.getReleaseTime();
                newsTitle = news.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image and time go through the app's BindingAdapters; the title is set directly as
            // text.
            BindingAdapters.loadImage(this.icon, newsCover);
            BindingAdapters.formatTime(this.timeText, newsTime);
            TextViewBindingAdapter.setText(this.titleText, newsTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setNews((NewsListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public NewsListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to find these views once they are held as fields.
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with mDirtyFlags at 0x2 the views are written even if setNews
        // is never called.
        invalidateAll();
    }

}
