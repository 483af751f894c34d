/*
 * Shows a PushData and a NoticeData in the item_notice_center_header layout, with each object's
 * content text and its creation time formatted as "yyyy-MM-dd". The two setters only store the
 * reference, set their own dirty bit and request a rebind. executeBindings then refreshes only the
 * pair of text views whose object changed. Neither object is registered for observation, so
 * changes made inside an object that is already set are not shown until its setter is called again
 * or invalidateAll runs. Instances come from the static inflate or bind methods, which check the
 * root view's tag.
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

import com.dalvivia.common.utils.TimeUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.model.NoticeData;
import com.dalvivia.tiantianling.model.PushData;

public class ItemNoticeCenterHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are layouts located by id. The constructor exposes them as layoutNotice
        // and layoutMsg, but executeBindings never writes them.
        viewsWithIds.put(R.id.layout_Notice, 5);
        viewsWithIds.put(R.id.layout_msg, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView textNoticeTime;
    @NonNull
    private final android.widget.TextView textNoticeContent;
    @NonNull
    private final android.widget.TextView textPushTime;
    @NonNull
    private final android.widget.TextView textPushContent;
    @NonNull
    public final android.widget.LinearLayout layoutMsg;
    @NonNull
    public final android.widget.LinearLayout layoutNotice;
    // variables
    @Nullable
    private PushData mPushData;
    @Nullable
    private NoticeData mNoticeData;

    /**
     * Bit 0x1 means pushData was set, 0x2 noticeData and 0x4 invalidate-all. Starting at -1 sets
     * every bit, so the first pass fills all four text views.
     */
    private long mDirtyFlags = -1L;

    public ItemNoticeCenterHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots: neither variable is watched for property changes, unlike the view
        // model bindings.
        super(bindingComponent, root, 0);
        // Collects 7 views: the root in slot 0, the four text views in slots 1 to 4 and the two
        // id-mapped layouts in slots 5 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.layoutMsg = (android.widget.LinearLayout) bindings[6];
        this.layoutNotice = (android.widget.LinearLayout) bindings[5];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each of these views.
        this.layoutRoot.setTag(null);
        this.textNoticeTime = (android.widget.TextView) bindings[1];
        this.textNoticeTime.setTag(null);
        this.textNoticeContent = (android.widget.TextView) bindings[2];
        this.textNoticeContent.setTag(null);
        this.textPushTime = (android.widget.TextView) bindings[3];
        this.textPushTime.setTag(null);
        this.textPushContent = (android.widget.TextView) bindings[4];
        this.textPushContent.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because both masks, 0x5 and 0x6, include 0x4.
                mDirtyFlags = 0x4L;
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
        // Only pushData and noticeData are accepted; any other id returns false.
        if (BR.pushData == variableId) {
            setPushData((PushData) variable);
        }
        else if (BR.noticeData == variableId) {
            setNoticeData((NoticeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPushData(@Nullable PushData pushData) {
        // No updateRegistration call here, so only assigning a new object, not editing its fields,
        // marks the push views dirty.
        this.mPushData = pushData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pushData);
        super.requestRebind();
    }
    @Nullable
    public PushData getPushData() {
        return mPushData;
    }

    /**
     * Sets bit 0x2 only, so the push views are not touched when just the notice changes.
     */
    public void setNoticeData(@Nullable NoticeData noticeData) {
        this.mNoticeData = noticeData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noticeData);
        super.requestRebind();
    }
    @Nullable
    public NoticeData getNoticeData() {
        return mNoticeData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there are no cases and every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String pushDataContent = null;
        java.lang.String javaLangStringPushDataCreatetimeJavaLangStringYyyyMmDd = null;
        long pushDataCreatetime = 0;
        com.dalvivia.tiantianling.model.PushData pushData = mPushData;
        java.lang.String noticeDataContent = null;
        java.lang.String javaLangStringNoticeDataCreateTimeJavaLangStringYyyyMmDd = null;
        long noticeDataCreateTime = 0;
        com.dalvivia.tiantianling.model.NoticeData noticeData = mNoticeData;

        // 0x5 is 0x4|0x1: the push values are reread on invalidate-all or a new pushData. A
        // noticeData change alone (0x2) gives 0x2 & 0x5 = 0 and skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null pushData the time stays 0 and the content stays null.
                if (pushData != null) {
                    // read pushData.createtime
                    pushDataCreatetime = pushData.getCreatetime();
                    // read pushData.content
                    pushDataContent = pushData.getContent();
                }


                // read TimeUtils.millis2String(pushData.createtime, "yyyy-MM-dd")
                javaLangStringPushDataCreatetimeJavaLangStringYyyyMmDd = TimeUtils.millis2String(pushDataCreatetime, "yyyy-MM-dd");
        }
        // 0x6 is 0x4|0x2, mirroring the push block for the notice values.
        if ((dirtyFlags & 0x6L) != 0) {



                if (noticeData != null) {
                    // read noticeData.createTime
                    noticeDataCreateTime = noticeData.getCreateTime();
                    // read noticeData.content
                    noticeDataContent = noticeData.getContent();
                }


                // read TimeUtils.millis2String(noticeData.createTime, "yyyy-MM-dd")
                javaLangStringNoticeDataCreateTimeJavaLangStringYyyyMmDd = TimeUtils.millis2String(noticeDataCreateTime, "yyyy-MM-dd");
        }
        // Uses the same mask as the read block, so each text view is written only in a pass where
        // its value was just computed.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textNoticeTime, javaLangStringNoticeDataCreateTimeJavaLangStringYyyyMmDd);
            TextViewBindingAdapter.setText(this.textNoticeContent, noticeDataContent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textPushTime, javaLangStringPushDataCreatetimeJavaLangStringYyyyMmDd);
            TextViewBindingAdapter.setText(this.textPushContent, pushDataContent);
        }
    }

    @NonNull
    public static ItemNoticeCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeCenterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id maps to this class, so casting the returned binding holds.
        return (ItemNoticeCenterHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_notice_center_header,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoticeCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind means the tag check below applies.
        return bind(inflater.inflate(R.layout.item_notice_center_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNoticeCenterHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoticeCenterHeaderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Any view that isn't this layout's root, including one with a null tag, makes bind throw.
        if (!"layout/item_notice_center_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeCenterHeaderBinding(bindingComponent, view);
    }
}
