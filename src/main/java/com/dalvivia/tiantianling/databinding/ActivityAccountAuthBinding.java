/*
 * Keeps the account-auth screen in step with an AccountAuthViewModel. The constructor fills 21
 * view slots through mapBindings, checks that a binding component is present for the two image
 * adapters, and marks everything dirty. While a model is set, each property change it reports sets
 * one bit in mDirtyFlags under the object's lock. executeBindings then takes and clears those bits
 * in one step and rewrites only the views whose mask matches a set bit, calling each model getter
 * at most once per pass. The top bar and the five binding rows have no expressions and are only
 * exposed as fields.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvivia.AppComponent;
import com.dalvivia.common.widget.customview.NormalTopBar;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.viewModel.AccountAuthViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds activity_account_auth to an AccountAuthViewModel: the user header, then the state of
 * the Taobao, real-name, bank card, QQ, WeChat and phone bindings. The rows are exposed by id.
 */
public class ActivityAccountAuthBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the array mapBindings returns; the constructor's casts read
     * the same slots, so a slot number changed here must be changed there too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression take the slots after the bound ones.
        sViewsWithIds.put(R.id.title, 15);
        // The constructor casts slots 16 to 20 to RelativeLayout, so the views under these ids
        // must be of that type or construction throws ClassCastException.
        sViewsWithIds.put(R.id.bind_taobao, 16);
        sViewsWithIds.put(R.id.bind_real_name, 17);
        sViewsWithIds.put(R.id.bind_bank_card, 18);
        sViewsWithIds.put(R.id.bind_qq, 19);
        sViewsWithIds.put(R.id.bind_wx, 20);
    }
    // views
    @NonNull
    public final RelativeLayout bindBankCard;
    @NonNull
    public final RelativeLayout bindQq;
    @NonNull
    public final RelativeLayout bindRealName;
    @NonNull
    public final RelativeLayout bindTaobao;
    @NonNull
    public final RelativeLayout bindWx;
    /**
     * Slot 0, the layout root.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The avatar; executeBindings hands it the image URL and avatarError together through
     * CircleImageAdapter.
     */
    @NonNull
    private final CircleImageView mboundView1;
    /**
     * QQ text, from qqBindTv, with its colour from bindQqTvColor.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Visibility from bindQqEnterVis.
     */
    @NonNull
    private final ImageView mboundView11;
    /**
     * WeChat text, from wxBindTv, with its colour from bindWxTvColor.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Visibility from bindWxEnterVis.
     */
    @NonNull
    private final ImageView mboundView13;
    /**
     * Text from bindPhone.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Text from userName.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Image set from the int realName through ImageResAdapter.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Text from createTime.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Visibility from tbAuthIcon.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Text from tbAuthTv, colour from tbAuthTvColor.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Visibility from realIcon.
     */
    @NonNull
    private final ImageView mboundView7;
    /**
     * Text from realAuthTv, colour from realTvColor.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Text from bankBindTv.
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * Slot 15; it has no expression, so callers configure it themselves.
     */
    @NonNull
    public final NormalTopBar title;
    // variables
    @Nullable
    private AccountAuthViewModel mViewModel;

    /**
     * Builds the binding over an already inflated root; inflate and bind check the root's layout
     * tag before calling this.
     */
    public ActivityAccountAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: the view model, registered under local id 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 14 are the root and the views with expressions, slots 15 to 20 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Stops construction with an exception when no binding component is present, since
        // executeBindings reaches both adapters through mBindingComponent and would otherwise fail
        // on the first pass.
        ensureBindingComponentIsNotNull(AppComponent.CircleImageAdapter.class);
        ensureBindingComponentIsNotNull(AppComponent.ImageResAdapter.class);
        this.bindBankCard = (RelativeLayout) bindings[18];
        this.bindQq = (RelativeLayout) bindings[19];
        this.bindRealName = (RelativeLayout) bindings[17];
        this.bindTaobao = (RelativeLayout) bindings[16];
        this.bindWx = (RelativeLayout) bindings[20];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once the view has been found; the same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title = (NormalTopBar) bindings[15];
        // Stores this binding as the root's tag, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate-all bit and asks for the
        // first pass, so the views get the model's values, or the defaults while none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing the read-and-clear at the start of
        // executeBindings.
        synchronized(this) {
                // In every mask of executeBindings, so the next pass rewrites every view.
                mDirtyFlags = 0x100000L;
        }
        // Asks the base class to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a pass is still owed; this is true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout; any other id returns false and nothing is
        // stored.
        if (BR.viewModel == variableId) {
            setViewModel((AccountAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccountAuthViewModel ViewModel) {
        // Moves the change listener from the old model to the new one, so only the current model's
        // property changes reach onFieldChange; passing null just drops the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model (or null) rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public AccountAuthViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, the one made by setViewModel.
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class request a rebind; false leaves the change
                // ignored.
                return onChangeViewModel((AccountAuthViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into its dirty bit, following the flag table at
     * the end of the class. Example: a realName change sets 0x10, which in executeBindings matches
     * only the mask 0x100011, so only mboundView3 is redrawn.
     */
    private boolean onChangeViewModel(AccountAuthViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, which is handled like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // imgUrlString
        else if (fieldId == BR.imgUrlString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // avatarError
        else if (fieldId == BR.avatarError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // userName
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // realName
        else if (fieldId == BR.realName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // createTime
        else if (fieldId == BR.createTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // tbAuthIcon
        else if (fieldId == BR.tbAuthIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // tbAuthTv
        else if (fieldId == BR.tbAuthTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // tbAuthTvColor
        else if (fieldId == BR.tbAuthTvColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // realIcon
        else if (fieldId == BR.realIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // realAuthTv
        else if (fieldId == BR.realAuthTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // realTvColor
        else if (fieldId == BR.realTvColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // bankBindTv
        else if (fieldId == BR.bankBindTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // qqBindTv
        else if (fieldId == BR.qqBindTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // bindQqTvColor
        else if (fieldId == BR.bindQqTvColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // bindQqEnterVis
        else if (fieldId == BR.bindQqEnterVis) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // wxBindTv
        else if (fieldId == BR.wxBindTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // bindWxTvColor
        else if (fieldId == BR.bindWxTvColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // bindWxEnterVis
        else if (fieldId == BR.bindWxEnterVis) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // bindPhone
        else if (fieldId == BR.bindPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Property ids this layout does not use return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a change reported during the
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImgUrlString = null;
        int viewModelAvatarError = 0;
        String viewModelUserName = null;
        int viewModelRealName = 0;
        String viewModelCreateTime = null;
        int viewModelTbAuthIcon = 0;
        String viewModelTbAuthTv = null;
        int viewModelTbAuthTvColor = 0;
        int viewModelRealIcon = 0;
        String viewModelRealAuthTv = null;
        int viewModelRealTvColor = 0;
        String viewModelBankBindTv = null;
        String viewModelQqBindTv = null;
        int viewModelBindQqTvColor = 0;
        int viewModelBindQqEnterVis = 0;
        String viewModelWxBindTv = null;
        int viewModelBindWxTvColor = 0;
        int viewModelBindWxEnterVis = 0;
        String viewModelBindPhone = null;
        // The model is read once into a local, so the whole pass uses the same object even if
        // setViewModel runs meanwhile.
        AccountAuthViewModel viewModel = mViewModel;

        // 0x1fffff covers bits 0 to 20, every bit this class sets, so no getter runs when no bit
        // is set.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Each mask is the property's own bit (both avatar bits for the avatar pair) plus 0x1 (new model) and 0x100000 (invalidate all).
            // With a null model the locals keep their defaults: null text, colour 0, visibility 0.
            if ((dirtyFlags & 0x100007L) != 0 && viewModel != null) {
                // read viewModel.imgUrlString
                viewModelImgUrlString = viewModel.getImgUrlString();
            }
            if ((dirtyFlags & 0x100007L) != 0 && viewModel != null) {
                // read viewModel.avatarError
                viewModelAvatarError = viewModel.getAvatarError();
            }
            if ((dirtyFlags & 0x100009L) != 0 && viewModel != null) {
                // read viewModel.userName
                viewModelUserName = viewModel.getUserName();
            }
            if ((dirtyFlags & 0x100011L) != 0 && viewModel != null) {
                // read viewModel.realName
                viewModelRealName = viewModel.getRealName();
            }
            if ((dirtyFlags & 0x100021L) != 0 && viewModel != null) {
                // read viewModel.createTime
                viewModelCreateTime = viewModel.getCreateTime();
            }
            if ((dirtyFlags & 0x100041L) != 0 && viewModel != null) {
                // read viewModel.tbAuthIcon
                viewModelTbAuthIcon = viewModel.getTbAuthIcon();
            }
            if ((dirtyFlags & 0x100081L) != 0 && viewModel != null) {
                // read viewModel.tbAuthTv
                viewModelTbAuthTv = viewModel.getTbAuthTv();
            }
            if ((dirtyFlags & 0x100101L) != 0 && viewModel != null) {
                // read viewModel.tbAuthTvColor
                viewModelTbAuthTvColor = viewModel.getTbAuthTvColor();
            }
            if ((dirtyFlags & 0x100201L) != 0 && viewModel != null) {
                // read viewModel.realIcon
                viewModelRealIcon = viewModel.getRealIcon();
            }
            if ((dirtyFlags & 0x100401L) != 0 && viewModel != null) {
                // read viewModel.realAuthTv
                viewModelRealAuthTv = viewModel.getRealAuthTv();
            }
            if ((dirtyFlags & 0x100801L) != 0 && viewModel != null) {
                // read viewModel.realTvColor
                viewModelRealTvColor = viewModel.getRealTvColor();
            }
            if ((dirtyFlags & 0x101001L) != 0 && viewModel != null) {
                // read viewModel.bankBindTv
                viewModelBankBindTv = viewModel.getBankBindTv();
            }
            if ((dirtyFlags & 0x102001L) != 0 && viewModel != null) {
                // read viewModel.qqBindTv
                viewModelQqBindTv = viewModel.getQqBindTv();
            }
            if ((dirtyFlags & 0x104001L) != 0 && viewModel != null) {
                // read viewModel.bindQqTvColor
                viewModelBindQqTvColor = viewModel.getBindQqTvColor();
            }
            if ((dirtyFlags & 0x108001L) != 0 && viewModel != null) {
                // read viewModel.bindQqEnterVis
                viewModelBindQqEnterVis = viewModel.getBindQqEnterVis();
            }
            if ((dirtyFlags & 0x110001L) != 0 && viewModel != null) {
                // read viewModel.wxBindTv
                viewModelWxBindTv = viewModel.getWxBindTv();
            }
            if ((dirtyFlags & 0x120001L) != 0 && viewModel != null) {
                // read viewModel.bindWxTvColor
                viewModelBindWxTvColor = viewModel.getBindWxTvColor();
            }
            if ((dirtyFlags & 0x140001L) != 0 && viewModel != null) {
                // read viewModel.bindWxEnterVis
                viewModelBindWxEnterVis = viewModel.getBindWxEnterVis();
            }
            if ((dirtyFlags & 0x180001L) != 0 && viewModel != null) {
                // read viewModel.bindPhone
                viewModelBindPhone = viewModel.getBindPhone();
            }
        }
        // Example: after only userName changes, dirtyFlags is 0x8; the outer test passes, only the
        // mask 0x100009 matches, so getUserName is the one getter called and mboundView2's text is
        // the only write.
        if ((dirtyFlags & 0x100007L) != 0) {
            // URL and error value always go to the adapter as a pair, even when only one of them
            // changed.
            this.mBindingComponent.getCircleImageAdapter().setImageUrl(this.mboundView1, viewModelImgUrlString, viewModelAvatarError);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserName);
        }
        if ((dirtyFlags & 0x100011L) != 0) {
            // The int realName and a fixed 0 are handed to ImageResAdapter as they are.
            this.mBindingComponent.getImageResAdapter().setImageUrl(this.mboundView3, viewModelRealName, 0);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCreateTime);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            // The int is passed straight to setVisibility, so the model has to return
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.mboundView5.setVisibility(viewModelTbAuthIcon);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            // Text and colour of mboundView6 have separate bits, so one can be rewritten without
            // the other.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTbAuthTv);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            // setTextColor takes a colour value, so the model must return a resolved ARGB int, not
            // a colour resource id.
            this.mboundView6.setTextColor(viewModelTbAuthTvColor);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            this.mboundView7.setVisibility(viewModelRealIcon);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelRealAuthTv);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
            // Same rule as above: a resolved colour value, not a resource id.
            this.mboundView8.setTextColor(viewModelRealTvColor);
        }
        if ((dirtyFlags & 0x101001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelBankBindTv);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelQqBindTv);
        }
        if ((dirtyFlags & 0x104001L) != 0) {
            // Same rule: a resolved colour value.
            this.mboundView10.setTextColor(viewModelBindQqTvColor);
        }
        if ((dirtyFlags & 0x108001L) != 0) {
            // Same visibility rule as tbAuthIcon.
            this.mboundView11.setVisibility(viewModelBindQqEnterVis);
        }
        if ((dirtyFlags & 0x110001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelWxBindTv);
        }
        if ((dirtyFlags & 0x120001L) != 0) {
            // Same rule: a resolved colour value.
            this.mboundView12.setTextColor(viewModelBindWxTvColor);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            // Same visibility rule as tbAuthIcon.
            this.mboundView13.setVisibility(viewModelBindWxEnterVis);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // The last bound view; bits above 20 are never set or read.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelBindPhone);
        }
    }
    @NonNull
    public static ActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so that component must be present for the
        // constructor's adapter check to pass.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding for it.
        return (ActivityAccountAuthBinding)DataBindingUtil.<ActivityAccountAuthBinding>inflate(inflater, R.layout.activity_account_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_account_auth, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccountAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_account_auth_0"; any other view is refused
        // with a RuntimeException before a binding is built.
        if (!"layout/activity_account_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountAuthBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.imgUrlString
        flag 2 (0x4L): viewModel.avatarError
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.realName
        flag 5 (0x20L): viewModel.createTime
        flag 6 (0x40L): viewModel.tbAuthIcon
        flag 7 (0x80L): viewModel.tbAuthTv
        flag 8 (0x100L): viewModel.tbAuthTvColor
        flag 9 (0x200L): viewModel.realIcon
        flag 10 (0x400L): viewModel.realAuthTv
        flag 11 (0x800L): viewModel.realTvColor
        flag 12 (0x1000L): viewModel.bankBindTv
        flag 13 (0x2000L): viewModel.qqBindTv
        flag 14 (0x4000L): viewModel.bindQqTvColor
        flag 15 (0x8000L): viewModel.bindQqEnterVis
        flag 16 (0x10000L): viewModel.wxBindTv
        flag 17 (0x20000L): viewModel.bindWxTvColor
        flag 18 (0x40000L): viewModel.bindWxEnterVis
        flag 19 (0x80000L): viewModel.bindPhone
        flag 20 (0x100000L): null
    flag mapping end*/
}
