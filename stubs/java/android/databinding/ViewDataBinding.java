package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding runtime's (3.x) {@code ViewDataBinding}, the base of every
 * generated binding class: finds the layout's views by their {@code layout/<name>_0} and
 * {@code binding_N} tags and ids, binds included layouts, observes the observables that the
 * generated code registers and runs the generated {@code executeBindings()} on the main thread
 * after a change.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;

    private final PropertyListener[] mLocalFieldObservers;

    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            mPendingRebind = false;
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;

    private ViewDataBinding mContainingBinding;

    /**
     * Unlike the runtime, this constructor does not store the binding component and does not throw
     * when the calling thread has no Looper.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new PropertyListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * This app binds no LiveData, so a lifecycle owner has nothing to observe here.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /**
     * Stores this binding on its root view.
     */
    protected void setRootTag(View view) {
        view.setTag(com.android.databinding.library.R.id.dataBinding, this);
    }

    /**
     * Makes an included layout's binding rebind through this one.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Runs the pending bindings on the main thread soon; asked again before that, it posts nothing
     * more.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mPendingRebind) {
            return;
        }
        mPendingRebind = true;
        // This posts to a main-looper Handler where the runtime uses a Choreographer frame
        // callback. It also runs the bindings while the root is detached, where the runtime waits
        // for the root to be attached.
        mUIThreadHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        // There is no guard against being called again while bindings run, unlike the runtime,
        // which then requests a new rebind instead.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /**
     * Observes {@code observable} in the local field slot {@code localFieldId} in place of what
     * the slot observed before; null only clears the slot. Returns whether the slot changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        PropertyListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.mTarget == observable) {
                return false;
            }
            listener.mTarget.removeOnPropertyChangedCallback(listener);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return listener != null;
        }
        // The listener holds this binding strongly, while the runtime registers a weak one so that
        // an observable there does not keep the binding alive.
        listener = new PropertyListener(localFieldId, observable);
        observable.addOnPropertyChangedCallback(listener);
        mLocalFieldObservers[localFieldId] = listener;
        return true;
    }

    private class PropertyListener extends Observable.OnPropertyChangedCallback {

        private final int mLocalFieldId;

        private final Observable mTarget;

        PropertyListener(int localFieldId, Observable target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (onFieldChange(mLocalFieldId, sender, propertyId)) {
                requestRebind();
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return ContextCompat.getDrawable(view.getContext(), resourceId);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    /**
     * Collects the views of a layout into an array by binding index: the root at 0, each view
     * tagged {@code binding_N} at N, each view whose id {@code viewsWithIds} names at its index
     * (the first such view found, as findViewById would), and the binding of each included layout
     * at the index that {@code includes} gives it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout/")) {
            // The root always takes index 0 here, while the runtime reads the index from the
            // number after the tag's last underscore.
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        }
        if (index >= 0) {
            bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int included = includedLayouts == null ? -1 : indexOfInclude(includedLayouts, child.getTag());
            if (included >= 0) {
                // This binds one child per include, while the runtime binds all the consecutive
                // root views of a merge-rooted include together through the View[] mapper.
                bindings[includes.indexes[index][included]] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][included]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int indexOfInclude(String[] layouts, Object tag) {
        for (int i = 0; i < layouts.length; i++) {
            if (("layout/" + layouts[i] + "_0").equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The layouts included under each bound view of a layout: their names, the binding index
     * each included binding takes and their layout ids.
     */
    protected static class IncludedLayouts {

        final String[][] layouts;

        final int[][] indexes;

        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
