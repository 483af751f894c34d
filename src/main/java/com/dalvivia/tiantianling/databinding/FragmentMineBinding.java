/*
 * Keeps direct references to the fragment_mine views and copies fields of a UserViewModel into
 * them. setViewModel registers the model under local id 0, so its property notifications arrive in
 * onFieldChange. onChangeViewModel turns each property id into its own dirty bit. executeBindings
 * takes the accumulated bits under a lock, reads from the model only the getters whose bits or the
 * whole-model bit are set, and writes just the matching views: texts, the avatar via the binding
 * component's CircleImageAdapter, and two visibilities. The static inflate and bind factories
 * create instances, and bind requires the layout's root tag.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.AppComponent;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.UserViewModel;

public class FragmentMineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 25 hold views looked up by id. Slots 0 to 10 hold the root and the views
        // bound to expressions, which mapBindings finds by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_top, 11);
        sViewsWithIds.put(R.id.mine_bottom, 12);
        sViewsWithIds.put(R.id.wing, 13);
        sViewsWithIds.put(R.id.can_withdrawal_money, 14);
        sViewsWithIds.put(R.id.sure_money, 15);
        sViewsWithIds.put(R.id.account_authentication, 16);
        sViewsWithIds.put(R.id.tv, 17);
        sViewsWithIds.put(R.id.center_appeal, 18);
        sViewsWithIds.put(R.id.my_collection, 19);
        sViewsWithIds.put(R.id.inivite_friend, 20);
        sViewsWithIds.put(R.id.invite_friend, 21);
        sViewsWithIds.put(R.id.help_center, 22);
        sViewsWithIds.put(R.id.focus_weixin, 23);
        sViewsWithIds.put(R.id.back_advice, 24);
        sViewsWithIds.put(R.id.setting, 25);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout accountAuthentication;
    @NonNull
    public final android.widget.RelativeLayout backAdvice;
    @NonNull
    public final android.widget.LinearLayout canWithdrawalMoney;
    @NonNull
    public final android.widget.RelativeLayout centerAppeal;
    @NonNull
    public final android.widget.TextView clickLogin;
    @NonNull
    public final android.widget.RelativeLayout focusWeixin;
    @NonNull
    public final android.widget.RelativeLayout helpCenter;
    @NonNull
    public final android.widget.RelativeLayout iniviteFriend;
    @NonNull
    public final android.widget.TextView inviteFriend;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivId;
    /**
     * The mboundView fields are the expression-bound views without ids, kept private because only
     * executeBindings writes to them.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.LinearLayout mineBottom;
    @NonNull
    public final android.widget.LinearLayout mineTop;
    @NonNull
    public final android.widget.RelativeLayout myCollection;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.RelativeLayout setting;
    @NonNull
    public final android.widget.LinearLayout sureMoney;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.LinearLayout wing;
    // variables
    @Nullable
    private UserViewModel mViewModel;

    // Dirty Flag
    private long mDirtyFlags = -1;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 26 slots: indexes 0 through 25, covering the tagged views 0 to 10 and the id views 11 to
        // 25.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // executeBindings calls getCircleImageAdapter on mBindingComponent, so a missing component
        // is reported at construction rather than during the first pass.
        ensureBindingComponentIsNotNull(AppComponent.CircleImageAdapter.class);
        this.accountAuthentication = (android.widget.RelativeLayout) bindings[16];
        this.backAdvice = (android.widget.RelativeLayout) bindings[24];
        this.canWithdrawalMoney = (android.widget.LinearLayout) bindings[14];
        this.centerAppeal = (android.widget.RelativeLayout) bindings[18];
        this.clickLogin = (android.widget.TextView) bindings[2];
        // Clears the tag mapBindings used to find this expression-bound view; the same holds for
        // each setTag(null) below.
        this.clickLogin.setTag(null);
        this.focusWeixin = (android.widget.RelativeLayout) bindings[23];
        this.helpCenter = (android.widget.RelativeLayout) bindings[22];
        this.iniviteFriend = (android.widget.RelativeLayout) bindings[20];
        this.inviteFriend = (android.widget.TextView) bindings[21];
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivId = (android.widget.ImageView) bindings[6];
        this.ivId.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mineBottom = (android.widget.LinearLayout) bindings[12];
        this.mineTop = (android.widget.LinearLayout) bindings[11];
        this.myCollection = (android.widget.RelativeLayout) bindings[19];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.setting = (android.widget.RelativeLayout) bindings[25];
        this.sureMoney = (android.widget.LinearLayout) bindings[15];
        this.tv = (android.widget.TextView) bindings[17];
        this.wing = (android.widget.LinearLayout) bindings[13];
        // Links the root to this binding so DataBindingUtil can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is bit 11, the refresh-all bit. Every view mask in executeBindings
                // includes it, so the next pass rewrites every bound view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserViewModel ViewModel) {
        // Moves the observer for local id 0 from any previous model to this one, so the old
        // model's changes stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means "model replaced" and is part of every view mask, so all model-driven
            // views are refreshed. For example 0x1 & 0xa01 is nonzero, so mboundView9 is
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        // BR.viewModel is the id setVariable accepts, so observers of this binding see the variable change.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls merge into
        // one pass.
        super.requestRebind();
    }
    @Nullable
    public UserViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot registered by setViewModel; any other id returns false
                // and requests no rebind.
                return onChangeViewModel((UserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(UserViewModel ViewModel, int fieldId) {
        // Each branch ORs in one bit and returns true so a rebind is scheduled. An unrecognised
        // field id returns false and leaves the flags unchanged. For example a BR.mineWing
        // notification sets 0x10, which only the 0x811 mask matches, so only mboundView3 is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.headImgUrlString) {
            // headImgUrlString and avatarError get separate bits (0x2, 0x4), but both fall inside
            // the 0x807 mask because the avatar adapter call takes both values.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.avatarError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nickNameString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.mineWing) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.mineCanGetMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.mineConfirmMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.mineAuthenticationNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.mineAppealNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.mineMySaveNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.mineInviteCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a notification arriving during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: null text, and 0 for
        // both ints.
        String viewModelHeadImgUrlString = null;
        String viewModelMineMySaveNum = null;
        String viewModelMineInviteCode = null;
        String viewModelNickNameString = null;
        String viewModelMineWing = null;
        String viewModelMineConfirmMoney = null;
        String viewModelMineCanGetMoney = null;
        int viewModelAvatarError = 0;
        int viewModelMineAuthenticationNum = 0;
        String viewModelMineAppealNum = null;
        com.dalvivia.tiantianling.business.mine.ttl.UserViewModel viewModel = mViewModel;

        // 0xfff covers all twelve flags, so the reads run whenever any bit is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the shared bits 0x800 and 0x1 plus the property's own bit, so a getter
            // runs on a full refresh, a model swap or a change to that property. Here 0x807 adds
            // 0x2 and 0x4, so both avatar values are read when either changes.
            if ((dirtyFlags & 0x807L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.dalvivia.tiantianling.business.mine.ttl.UserViewModel viewModelRef = viewModel;


                    // With a null model the getters are skipped and the defaults stay, so the
                    // later setter calls clear the views rather than failing.
                    viewModelJavaLangObjectNull = (viewModelRef) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getHeadImgUrlString()
                        viewModelHeadImgUrlString = viewModel.getHeadImgUrlString();
                        // read viewModel.getAvatarError()
                        viewModelAvatarError = viewModel.getAvatarError();
                    }
            }

            if ((dirtyFlags & 0xa01L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.dalvivia.tiantianling.business.mine.ttl.UserViewModel viewModelRef = viewModel;


                    viewModelJavaLangObjectNull = (viewModelRef) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getMineMySaveNum()
                        viewModelMineMySaveNum = viewModel.getMineMySaveNum();
                    }
            }

            if ((dirtyFlags & 0xc01L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.dalvivia.tiantianling.business.mine.ttl.UserViewModel viewModelRef = viewModel;


                    viewModelJavaLangObjectNull = (viewModelRef) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getMineInviteCode()
                        viewModelMineInviteCode = viewModel.getMineInviteCode();
                    }
            }

            if ((dirtyFlags & 0x809L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.dalvivia.tiantianling.business.mine.ttl.UserViewModel viewModelRef = viewModel;


                    viewModelJavaLangObjectNull = (viewModelRef) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getNickNameString()
                        viewModelNickNameString = viewModel.getNickNameString();
                    }
            }

            if ((dirtyFlags & 0x811L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.dalvivia.tiantianling.business.mine.ttl.UserViewModel viewModelRef = viewModel;


                    viewModelJavaLangObjectNull = (viewModelRef) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getMineWing()
                        viewModelMineWing = viewModel.getMineWing();
                    }
            }

            if ((dirtyFlags & 0x841L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.dalvivia.tiantianling.business.mine.ttl.UserViewModel viewModelRef = viewModel;


                    viewModelJavaLangObjectNull = (viewModelRef) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getMineConfirmMoney()
                        viewModelMineConfirmMoney = viewModel.getMineConfirmMoney();
                    }
            }

            if ((dirtyFlags & 0x821L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.dalvivia.tiantianling.business.mine.ttl.UserViewModel viewModelRef = viewModel;


                    viewModelJavaLangObjectNull = (viewModelRef) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getMineCanGetMoney()
                        viewModelMineCanGetMoney = viewModel.getMineCanGetMoney();
                    }
            }

            if ((dirtyFlags & 0x881L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.dalvivia.tiantianling.business.mine.ttl.UserViewModel viewModelRef = viewModel;


                    viewModelJavaLangObjectNull = (viewModelRef) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getMineAuthenticationNum()
                        viewModelMineAuthenticationNum = viewModel.getMineAuthenticationNum();
                    }
            }

            if ((dirtyFlags & 0x901L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.dalvivia.tiantianling.business.mine.ttl.UserViewModel viewModelRef = viewModel;


                    viewModelJavaLangObjectNull = (viewModelRef) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getMineAppealNum()
                        viewModelMineAppealNum = viewModel.getMineAppealNum();
                    }
            }
        }
        // These write masks repeat the read masks, so each view gets a value that this same pass
        // has read or defaulted.
        if ((dirtyFlags & 0x809L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.clickLogin, viewModelNickNameString);
        }
        if ((dirtyFlags & 0x807L) != 0) {

            // The adapter comes from the binding component checked in the constructor, and it
            // receives the URL and the error int together.
            this.mBindingComponent.getCircleImageAdapter().setImageUrl(this.ivAvatar, viewModelHeadImgUrlString, viewModelAvatarError);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // The int from getMineAuthenticationNum is passed straight to setVisibility for two
            // views. With a null model it is 0, which is View.VISIBLE, so both views are shown.
            this.ivId.setVisibility(viewModelMineAuthenticationNum);
            this.mboundView7.setVisibility(viewModelMineAuthenticationNum);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMineInviteCode);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMineWing);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMineCanGetMoney);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMineConfirmMoney);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMineAppealNum);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMineMySaveNum);
        }
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, so the cast holds for
        // fragment_mine.
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_mine carries this tag. Any other view throws rather
        // than having its children cast into this binding's slots.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flags 1, 2 (0x2L, 0x4L): viewModel.headImgUrlString, viewModel.avatarError
        flag 3 (0x8L): viewModel.nickNameString
        flag 4 (0x10L): viewModel.mineWing
        flag 5 (0x20L): viewModel.mineCanGetMoney
        flag 6 (0x40L): viewModel.mineConfirmMoney
        flag 7 (0x80L): viewModel.mineAuthenticationNum
        flag 8 (0x100L): viewModel.mineAppealNum
        flag 9 (0x200L): viewModel.mineMySaveNum
        flag 10 (0x400L): viewModel.mineInviteCode
        flag 11 (0x800L): null
    flag mapping end*/
}
