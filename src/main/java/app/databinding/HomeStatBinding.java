/*
 * Binds a home dashboard layout to a HomeFragment model. Counts from its warnStat and statBean
 * beans and two observable strings fill ten text views, and five clickable views call fragment
 * methods. Each observed source has a local field id from 0 to 3, and every change sets a bit in
 * dirtyFlags. executeBindings snapshots those bits and redraws only the views whose mask matches.
 * setModel or invalidateAll marks everything that depends on the model, and the small listener
 * classes forward clicks to the fragment last bound.
 */
package app.databinding;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.R;
import android.view.View;

import com.prilavan.doctor.entity.user.StatBean;
import com.prilavan.doctor.entity.user.WarnStatBean;
import app.home.ui.HomeFragment;

public class HomeStatBinding extends HomeStatBindingBase {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdIndex;

    static {
        // Only views without binding logic are indexed here, in slots 16 to 37. Slots 0 to 15 hold
        // the sixteen views whose tags the constructor clears, so the two ranges must not overlap.
        viewIdIndex = new android.util.SparseIntArray();
        viewIdIndex.put(R.id.scrollView, 16);
        viewIdIndex.put(R.id.end, 17);
        viewIdIndex.put(R.id.start, 18);
        viewIdIndex.put(R.id.chat_footer, 19);
        viewIdIndex.put(R.id.card_view, 20);
        viewIdIndex.put(R.id.view, 21);
        viewIdIndex.put(R.id.text_view17, 22);
        viewIdIndex.put(R.id.text_view13, 23);
        viewIdIndex.put(R.id.view5, 24);
        viewIdIndex.put(R.id.view1, 25);
        viewIdIndex.put(R.id.text_view19, 26);
        viewIdIndex.put(R.id.text_view11, 27);
        viewIdIndex.put(R.id.card_view2, 28);
        viewIdIndex.put(R.id.view4, 29);
        viewIdIndex.put(R.id.text_view15, 30);
        viewIdIndex.put(R.id.text_view14, 31);
        viewIdIndex.put(R.id.view6, 32);
        viewIdIndex.put(R.id.view3, 33);
        viewIdIndex.put(R.id.text_view16, 34);
        viewIdIndex.put(R.id.text_view12, 35);
        viewIdIndex.put(R.id.status_text_01a3, 36);
        viewIdIndex.put(R.id.recycler_view_0103, 37);
    }

    /**
     * Listener holders are created on the first rebind that has a model, then reused and only
     * retargeted through setValue.
     */
    public OnRecordClickListenerImpl mModelOpenHistoryConsultAndroidViewViewOnClickListenerImpl;
    public OnDetailClickListenerImpl5 mModelOpenTransferPatientsAndroidViewViewOnClickListenerImpl;
    public OnChatClickListenerImpl5 mModelToChatAndroidViewViewOnClickListenerImpl;
    public OnWarnClickListenerImpl4 mModelOpenHighRiskAndroidViewViewOnClickListenerImpl;
    public OnReferralClickListenerImpl mModelOpenDoctorMessageAndroidViewViewOnClickListenerImpl;

    /**
     * Bit layout: 0x1 dateText, 0x2 warnStat, 0x4 welcomeText, 0x8 statBean, 0x10 model, 0x20 to
     * 0x100 single warnStat properties, 0x200 to 0x1000 single statBean properties, 0x2000 full
     * invalidate. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout panelA;
    @NonNull
    public final ConstraintLayout panelB;
    @NonNull
    public final ConstraintLayout panelC;
    @NonNull
    public final ConstraintLayout panelD;
    public HomeStatBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 38 covers indices 0 through 37, the highest index used in viewIdIndex.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 38, includes, viewIdIndex));
    }

    public HomeStatBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It matches the registration ids 0 to 3
        // used in executeBindings and the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[19]
            , (android.support.v7.widget.CardView) bindings[20]
            , (android.support.v7.widget.CardView) bindings[28]
            , (android.support.constraint.Guideline) bindings[17]
            , (android.support.constraint.Guideline) bindings[18]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[37]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.support.v4.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[32]);
        // Clears the tags on the sixteen bound views, which mapBindings used to find them.
        this.imageView.setTag(null);
        this.panelA = (android.support.constraint.ConstraintLayout) bindings[10];
        this.panelA.setTag(null);
        this.panelB = (android.support.constraint.ConstraintLayout) bindings[13];
        this.panelB.setTag(null);
        this.panelC = (android.support.constraint.ConstraintLayout) bindings[4];
        this.panelC.setTag(null);
        this.panelD = (android.support.constraint.ConstraintLayout) bindings[7];
        this.panelD.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView10.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask tested in executeBindings, so this one bit forces
                // all texts and listeners to be recomputed.
                dirtyFlags = 0x2000L;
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
        // variable id 2 is the model
        if (BR.VM == variableId) {
            // The cast makes a value that is not a HomeFragment fail with ClassCastException
            // rather than being ignored.
            setModel((app.home.ui.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the object that changed. A true
        // return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onNameFieldChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onWarnStatChange((com.prilavan.doctor.entity.user.WarnStatBean) object, fieldId);
            case 2 :
                return onCountFieldChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onStatChange((com.prilavan.doctor.entity.user.StatBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole dateText changed. This sets 0x1, and textView10's mask 0x2011 is
     * the only setter mask that contains it.
     */
    public final boolean onNameFieldChange(android.databinding.ObservableField<java.lang.String> ModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks the whole warnStat object as changed, and each property id sets its own bit so
     * that only its text view is redrawn. Example: id 26 sets 0x20, which matches the textView9
     * mask 0x2032.
     */
    public final boolean onWarnStatChange(com.prilavan.doctor.entity.user.WarnStatBean ModelWarnStat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 redraws textView2 with the welcome text.
     */
    public final boolean onCountFieldChange(android.databinding.ObservableField<java.lang.String> ModelWelcomeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same scheme as onWarnStatChange, with bits 0x8 and 0x200 to 0x1000. Property id 23
     * also appears there but maps to 0x100. The local field id chosen in onFieldChange decides
     * which bean the change came from, so here id 23 sets 0x1000 and redraws textView4 under mask
     * 0x3018.
     */
    public final boolean onStatChange(com.prilavan.doctor.entity.user.StatBean ModelStatBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving while the views are
        // updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeFragment modelModel = mModel;
        String modelDateTextGet;
        String modelWarnStatTodayReferralCountString;
        String modelWarnStatWarnCountString;
        String modelWarnStatTodayWarnCountString;
        String modelWarnStatReferralCountString;
        OnRecordClickListenerImpl modelOpenHistoryConsultAndroidViewViewOnClickListenerImpl;
        OnDetailClickListenerImpl5 modelOpenTransferPatientsAndroidViewViewOnClickListenerImpl;
        OnChatClickListenerImpl5 modelToChatAndroidViewViewOnClickListenerImpl;
        OnWarnClickListenerImpl4 modelOpenHighRiskAndroidViewViewOnClickListenerImpl;
        OnReferralClickListenerImpl modelOpenDoctorMessageAndroidViewViewOnClickListenerImpl;
        String modelWelcomeTextGet;
        String modelStatBeanHistoryCountString;
        String modelStatBeanWaitCountString;
        String modelStatBeanTodayReferralCountString;
        String modelStatBeanTodayAddCountString;

        // Only bits within 0x3fff lead to any reads. Otherwise every value stays null, and no
        // setter below runs, since each setter mask lies inside 0x3fff.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x2011 means dateText changed, the model was replaced, or a full invalidate is
            // pending.
            if ((dirtyFlags & 0x2011L) != 0) {
                ObservableField<String> modelDateText;
                // A null model makes every read below null, so texts end up null or "0" and
                // listeners null.
                if (modelModel != null) {
                    // read model.dateText
                    modelDateText = modelModel.dateText;
                }
                else {
                    modelDateText = null;
                }
                // Moves the observer for local id 0 onto the current dateText. A later change on
                // it then reaches onFieldChange case 0, even after the model is swapped.
                updateRegistration(0, modelDateText);
                if (modelDateText != null) {
                    // read model.dateText.get()
                    modelDateTextGet = modelDateText.get();
                }
                else {
                    modelDateTextGet = null;
                }
            }
            else {
                modelDateTextGet = null;
            }
            // 0x21f2 combines warnStat's whole-object bit 0x2, its four property bits 0x20 to
            // 0x100, the model bit and the full bit. The bean is therefore fetched whenever any of
            // its four texts is due.
            if ((dirtyFlags & 0x21f2L) != 0) {
                WarnStatBean modelWarnStat;
                if (modelModel != null) {
                    // read model.warnStat
                    modelWarnStat = modelModel.warnStat;
                }
                else {
                    modelWarnStat = null;
                }
                // Local id 1 follows warnStat; a property change on it arrives in onWarnStatChange
                // with that property's id.
                updateRegistration(1, modelWarnStat);
                // read String.valueOf(model.warnStat.todayReferralCount)
                modelWarnStatTodayReferralCountString = (dirtyFlags & 0x2112L) != 0 ? String.valueOf(modelWarnStat != null ? modelWarnStat.getTodayReferralCount() : 0) : null;
                if ((dirtyFlags & 0x2032L) != 0) {
                    // read String.valueOf(model.warnStat.warnCount)
                    modelWarnStatWarnCountString = String.valueOf(modelWarnStat != null ? modelWarnStat.getWarnCount() : 0);
                }
                else {
                    modelWarnStatWarnCountString = null;
                }
                if ((dirtyFlags & 0x2052L) != 0) {
                    // read String.valueOf(model.warnStat.todayWarnCount)
                    modelWarnStatTodayWarnCountString = String.valueOf(modelWarnStat != null ? modelWarnStat.getTodayWarnCount() : 0);
                }
                else {
                    modelWarnStatTodayWarnCountString = null;
                }
                if ((dirtyFlags & 0x2092L) != 0) {
                    // read String.valueOf(model.warnStat.referralCount)
                    modelWarnStatReferralCountString = String.valueOf(modelWarnStat != null ? modelWarnStat.getReferralCount() : 0);
                }
                else {
                    modelWarnStatReferralCountString = null;
                }
            }
            else {
                modelWarnStatReferralCountString = null;
                modelWarnStatTodayReferralCountString = null;
                modelWarnStatWarnCountString = null;
                modelWarnStatTodayWarnCountString = null;
            }
            // Listeners depend only on the model, so they are rebuilt only under 0x2010. With a
            // null model they stay null, and the five views are left with no click listener.
            if ((dirtyFlags & 0x2010L) != 0 && modelModel != null) {
                // read app.home.ui.HomeFragment::openHistoryConsult
                modelOpenHistoryConsultAndroidViewViewOnClickListenerImpl = (((mModelOpenHistoryConsultAndroidViewViewOnClickListenerImpl == null) ? (mModelOpenHistoryConsultAndroidViewViewOnClickListenerImpl = new OnRecordClickListenerImpl()) : mModelOpenHistoryConsultAndroidViewViewOnClickListenerImpl).setValue(modelModel));
                // read app.home.ui.HomeFragment::openTransferPatients
                modelOpenTransferPatientsAndroidViewViewOnClickListenerImpl = (((mModelOpenTransferPatientsAndroidViewViewOnClickListenerImpl == null) ? (mModelOpenTransferPatientsAndroidViewViewOnClickListenerImpl = new OnDetailClickListenerImpl5()) : mModelOpenTransferPatientsAndroidViewViewOnClickListenerImpl).setValue(modelModel));
                // read app.home.ui.HomeFragment::toChat
                modelToChatAndroidViewViewOnClickListenerImpl = (((mModelToChatAndroidViewViewOnClickListenerImpl == null) ? (mModelToChatAndroidViewViewOnClickListenerImpl = new OnChatClickListenerImpl5()) : mModelToChatAndroidViewViewOnClickListenerImpl).setValue(modelModel));
                // read app.home.ui.HomeFragment::openHighRisk
                modelOpenHighRiskAndroidViewViewOnClickListenerImpl = (((mModelOpenHighRiskAndroidViewViewOnClickListenerImpl == null) ? (mModelOpenHighRiskAndroidViewViewOnClickListenerImpl = new OnWarnClickListenerImpl4()) : mModelOpenHighRiskAndroidViewViewOnClickListenerImpl).setValue(modelModel));
                // read app.home.ui.HomeFragment::openDoctorMessage
                modelOpenDoctorMessageAndroidViewViewOnClickListenerImpl = (((mModelOpenDoctorMessageAndroidViewViewOnClickListenerImpl == null) ? (mModelOpenDoctorMessageAndroidViewViewOnClickListenerImpl = new OnReferralClickListenerImpl()) : mModelOpenDoctorMessageAndroidViewViewOnClickListenerImpl).setValue(modelModel));
            }
            else {
                modelOpenHighRiskAndroidViewViewOnClickListenerImpl = null;
                modelOpenDoctorMessageAndroidViewViewOnClickListenerImpl = null;
                modelOpenHistoryConsultAndroidViewViewOnClickListenerImpl = null;
                modelOpenTransferPatientsAndroidViewViewOnClickListenerImpl = null;
                modelToChatAndroidViewViewOnClickListenerImpl = null;
            }
            if ((dirtyFlags & 0x2014L) != 0) {
                ObservableField<String> modelWelcomeText;
                if (modelModel != null) {
                    // read model.welcomeText
                    modelWelcomeText = modelModel.welcomeText;
                }
                else {
                    modelWelcomeText = null;
                }
                // Local id 2 tracks welcomeText; a change to it sets 0x4 through
                // onCountFieldChange.
                updateRegistration(2, modelWelcomeText);
                if (modelWelcomeText != null) {
                    // read model.welcomeText.get()
                    modelWelcomeTextGet = modelWelcomeText.get();
                }
                else {
                    modelWelcomeTextGet = null;
                }
            }
            else {
                modelWelcomeTextGet = null;
            }
            // 0x3e18 combines statBean's whole-object bit 0x8, its property bits 0x200 to 0x1000,
            // the model bit and the full bit.
            if ((dirtyFlags & 0x3e18L) != 0) {
                StatBean modelStatBean;
                if (modelModel != null) {
                    // read model.statBean
                    modelStatBean = modelModel.statBean;
                }
                else {
                    modelStatBean = null;
                }
                // Local id 3 follows statBean, so its property changes are routed to onStatChange.
                updateRegistration(3, modelStatBean);
                // read String.valueOf(model.statBean.historyCount)
                modelStatBeanHistoryCountString = (dirtyFlags & 0x2818L) != 0 ? String.valueOf(modelStatBean != null ? modelStatBean.getHistoryCount() : 0) : null;
                // read String.valueOf(model.statBean.waitCount)
                modelStatBeanWaitCountString = (dirtyFlags & 0x2218L) != 0 ? String.valueOf(modelStatBean != null ? modelStatBean.getWaitCount() : 0) : null;
                // read String.valueOf(model.statBean.todayReferralCount)
                modelStatBeanTodayReferralCountString = (dirtyFlags & 0x3018L) != 0 ? String.valueOf(modelStatBean != null ? modelStatBean.getTodayReferralCount() : 0) : null;
                // read String.valueOf(model.statBean.todayAddCount)
                modelStatBeanTodayAddCountString = (dirtyFlags & 0x2418L) != 0 ? String.valueOf(modelStatBean != null ? modelStatBean.getTodayAddCount() : 0) : null;
            }
            else {
                modelStatBeanWaitCountString = null;
                modelStatBeanTodayReferralCountString = null;
                modelStatBeanTodayAddCountString = null;
                modelStatBeanHistoryCountString = null;
            }
        }
        else {
            modelStatBeanWaitCountString = null;
            modelDateTextGet = null;
            modelStatBeanTodayReferralCountString = null;
            modelOpenHighRiskAndroidViewViewOnClickListenerImpl = null;
            modelOpenDoctorMessageAndroidViewViewOnClickListenerImpl = null;
            modelStatBeanTodayAddCountString = null;
            modelStatBeanHistoryCountString = null;
            modelOpenHistoryConsultAndroidViewViewOnClickListenerImpl = null;
            modelWarnStatTodayReferralCountString = null;
            modelOpenTransferPatientsAndroidViewViewOnClickListenerImpl = null;
            modelToChatAndroidViewViewOnClickListenerImpl = null;
            modelWarnStatTodayWarnCountString = null;
            modelWarnStatReferralCountString = null;
            modelWarnStatWarnCountString = null;
            modelWelcomeTextGet = null;
        }
        // Each setter tests the same mask that guarded its value above. A value left null because
        // its mask missed is therefore never written to a view.
        if ((dirtyFlags & 0x2010L) != 0) {
            this.imageView.setOnClickListener(modelOpenDoctorMessageAndroidViewViewOnClickListenerImpl);
            this.panelA.setOnClickListener(modelOpenHighRiskAndroidViewViewOnClickListenerImpl);
            this.panelB.setOnClickListener(modelOpenTransferPatientsAndroidViewViewOnClickListenerImpl);
            this.panelC.setOnClickListener(modelToChatAndroidViewViewOnClickListenerImpl);
            this.panelD.setOnClickListener(modelOpenHistoryConsultAndroidViewViewOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x2818L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, modelStatBeanHistoryCountString);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            TextViewBindingAdapter.setText(this.textView10, modelDateTextGet);
        }
        if ((dirtyFlags & 0x2218L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, modelStatBeanWaitCountString);
        }
        if ((dirtyFlags & 0x3018L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, modelStatBeanTodayReferralCountString);
        }
        if ((dirtyFlags & 0x2418L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, modelStatBeanTodayAddCountString);
        }
        if ((dirtyFlags & 0x2112L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, modelWarnStatTodayReferralCountString);
        }
        if ((dirtyFlags & 0x2052L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, modelWarnStatTodayWarnCountString);
        }
        if ((dirtyFlags & 0x2092L) != 0) {
            TextViewBindingAdapter.setText(this.textView8, modelWarnStatReferralCountString);
        }
        if ((dirtyFlags & 0x2032L) != 0) {
            TextViewBindingAdapter.setText(this.textView9, modelWarnStatWarnCountString);
        }
        if ((dirtyFlags & 0x2014L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, modelWelcomeTextGet);
        }
    }
    @Override
    public void setModel(@Nullable app.home.ui.HomeFragment Model) {
        // Only bit 0x10 is set. Every value mask includes 0x10, so the next executeBindings
        // rereads every field of the new model and re-registers all four observers.
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the VM variable changed, then asks for a rebind.
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    /**
     * Forwards panelD clicks to openHistoryConsult on the stored fragment. setValue returns null
     * for a null value, so executeBindings installs no listener in that case. onClick dereferences
     * value, and executeBindings installs this holder only after giving it a non-null fragment.
     */
    public static class OnRecordClickListenerImpl implements android.view.View.OnClickListener{
        public app.home.ui.HomeFragment value;
        public OnRecordClickListenerImpl setValue(app.home.ui.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openHistoryConsult(arg0);
        }
    }
    /**
     * Same pattern as the class above, routing panelB clicks to openTransferPatients.
     */
    public static class OnDetailClickListenerImpl5 implements android.view.View.OnClickListener{
        public app.home.ui.HomeFragment value;
        public OnDetailClickListenerImpl5 setValue(app.home.ui.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openTransferPatients(arg0);
        }
    }
    /**
     * Same pattern, routing panelC clicks to toChat.
     */
    public static class OnChatClickListenerImpl5 implements android.view.View.OnClickListener{
        public app.home.ui.HomeFragment value;
        public OnChatClickListenerImpl5 setValue(app.home.ui.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toChat(arg0);
        }
    }
    /**
     * Same pattern, routing panelA clicks to openHighRisk.
     */
    public static class OnWarnClickListenerImpl4 implements android.view.View.OnClickListener{
        public app.home.ui.HomeFragment value;
        public OnWarnClickListenerImpl4 setValue(app.home.ui.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openHighRisk(arg0);
        }
    }
    /**
     * Same pattern, routing imageView clicks to openDoctorMessage.
     */
    public static class OnReferralClickListenerImpl implements android.view.View.OnClickListener{
        public app.home.ui.HomeFragment value;
        public OnReferralClickListenerImpl setValue(app.home.ui.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openDoctorMessage(arg0);
        }
    }
}
