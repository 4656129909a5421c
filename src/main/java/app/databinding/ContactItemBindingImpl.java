/*
 * Shows one contact row. executeBindings reads gender, name and age from the bound ContactListBean
 * and writes them to an avatar, a gender label, a name view and an age view whose text comes from
 * the age_format string resource. setContact stores the bean and sets dirty bit 0x1, while
 * invalidateAll sets 0x2, and either bit makes the next pass rewrite all four views. The
 * constructor finds the views through mapBindings and calls invalidateAll, so the first pass runs
 * even before a contact is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.ContactListBean;

public class ContactItemBindingImpl extends ContactItemBindingImplBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Views picked by id take slots 5 to 7 of the eight-slot bindings array; slots 1 to 4 come
        // from binding tags and slot 0 is the root.
        viewIdMap.put(R.id.extraView, 5);
        viewIdMap.put(R.id.nameView, 6);
        viewIdMap.put(R.id.infoView, 7);
    }

    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    public ContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ageView.setTag(null);
        this.genderView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id returns false without storing anything.
        if (BR.bean == variableId) {
            setContact((ContactListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContact(@Nullable ContactListBean Contact) {
        this.mContact = Contact;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int contactGetGender = 0;
        String contactGetContactName = null;
        String contactGetAge = null;
        // The contact is read once into a local, so the whole pass uses the same bean even if
        // setContact runs meanwhile.
        ContactListBean contact = mContact;
        String ageViewAndroidStringAgeFmtContactGetAge = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null contact the gender stays 0 and the name and age stay null, and the
                // views are still written with these defaults.
                if (contact != null) {
                    // read contact.gender
                    contactGetGender = contact.getGender();
                    // read contact.contactName
                    contactGetContactName = contact.getContactName();
                    // read contact.age
                    contactGetAge = contact.getAge();
                }

                // The format string is filled even when the age is null, using the resources of
                // ageView's context.
                ageViewAndroidStringAgeFmtContactGetAge = ageView.getResources().getString(R.string.age_format, contactGetAge);
        }
        // Both blocks test mask 0x3 because every view depends on the one contact variable, so a
        // new contact and a full rebind have the same effect.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAvatarBackground(this.avatarView, contactGetGender);
            TextViewBindingAdapter.setText(this.ageView, ageViewAndroidStringAgeFmtContactGetAge);
            BindingAdapters.setGenderText(this.genderView, contactGetGender);
            TextViewBindingAdapter.setText(this.nameView, contactGetContactName);
        }
    }
}
