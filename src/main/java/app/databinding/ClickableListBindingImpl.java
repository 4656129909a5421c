/*
 * Binds a list screen's filter tabs to an ArrangeListFragment. Five risk tabs and two time tabs
 * each get a listener that carries a fixed id, and every click comes back through onItemClick,
 * which maps that id to a risk level or time type on the current presenter. The constructor finds
 * the views once through mapBindings and then calls invalidateAll, so the first executeBindings
 * pass attaches the listeners. The setters and executeBindings share the dirty bits under the
 * object's lock: 0x1 marks a new presenter and 0x2 marks a full rebind.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.counselor.fragment.ArrangeListFragment;
import app.listener.ItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prilavan.doctor.R;
import com.prilavan.view.EmptyLayout;

public class ClickableListBindingImpl extends ClickableListBinding implements ItemClickListener.OnItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Views found by id rather than by binding tag get fixed slots 8 to 11 in the bindings
        // array, which is why the constructor reads those indexes for the filter layout, refresh
        // layout, list and empty layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layoutFilter, 8);
        viewIdMap.put(R.id.refreshLayout, 9);
        viewIdMap.put(R.id.recyclerView, 10);
        viewIdMap.put(R.id.emptyLayout, 11);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ClickableListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots; slot 0 is the root ConstraintLayout and slots 8 to 11
        // are filled from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    public ClickableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings 3 to 7 are the risk views and 1 to 2 are the time views, matching callback ids
        // 3 to 7 and 1 to 2.
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags on the root and the seven tabs are cleared once mapBindings has used them to
        // place these views in the array.
        this.rootLayout.setTag(null);
        this.tabRiskAll.setTag(null);
        this.tabRiskLevel0.setTag(null);
        this.tabRiskLevel1.setTag(null);
        this.tabRiskLevel2.setTag(null);
        this.tabRiskLevel3.setTag(null);
        this.tabTimeType1.setTag(null);
        this.tabTimeType2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ItemClickListener(this, 6);
        mCallback7 = new ItemClickListener(this, 7);
        mCallback5 = new ItemClickListener(this, 5);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // Requests the first pass, which sees bit 0x2 and attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, since 0x2 alone already makes
                // executeBindings reattach everything it binds.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due; executeBindings resets the field to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is known here; any other id stores nothing and returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BR.fragment == variableId) {
            setPresenter((ArrangeListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ArrangeListFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records the new presenter, but executeBindings acts only on 0x2, so the
            // listeners are not reattached.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits and schedules another pass, so its change is not wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listener wiring depends only on the full-rebind bit because the listeners are fixed and
        // look up the presenter themselves.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tabRiskAll.setOnClickListener(mCallback3);
            this.tabRiskLevel0.setOnClickListener(mCallback4);
            this.tabRiskLevel1.setOnClickListener(mCallback5);
            this.tabRiskLevel2.setOnClickListener(mCallback6);
            this.tabRiskLevel3.setOnClickListener(mCallback7);
            this.tabTimeType1.setOnClickListener(mCallback1);
            this.tabTimeType2.setOnClickListener(mCallback2);
        }
    }

    // dispatches a click by the id given to its ItemClickListener
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        ArrangeListFragment presenter1 = null;

        // Risk views give levels -1, 0, 1, 2, 3 for ids 3 to 7, for example id 5 gives 1; time ids
        // 1 and 2 give types 1 and 2.
        switch(sourceId) {
            case 6: {
                // The presenter is read when the click happens, so a null presenter makes the
                // click a no-op and a replaced presenter takes effect without any rebinding.
                presenter1 = mPresenter;
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.setRiskLevel(2);
                }
                break;
            }
            case 7: {
                presenter1 = mPresenter;
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.setRiskLevel(3);
                }
                break;
            }
            case 5: {
                presenter1 = mPresenter;
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.setRiskLevel(1);
                }
                break;
            }
            case 3: {
                presenter1 = mPresenter;
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.setRiskLevel(-1);
                }
                break;
            }
            case 4: {
                presenter1 = mPresenter;
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.setRiskLevel(0);
                }
                break;
            }
            case 1: {
                presenter1 = mPresenter;
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.setArrangeTimeType(1);
                }
                break;
            }
            case 2: {
                presenter1 = mPresenter;
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter1.setArrangeTimeType(2);
                }
                break;
            }
            // An id not given to any listener in the constructor falls through here and is
            // ignored.
            default:
                break;
        }
    }
}
