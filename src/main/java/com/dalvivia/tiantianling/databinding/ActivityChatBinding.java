/*
 * Binds the chat screen: a root LinearLayout holding a list view, a chat input panel, a
 * voice-sending view and an included action-bar layout. The included action bar gets its own
 * nested binding. Unlike the plain holders, this binding passes its lifecycle on to that nested
 * header. invalidateAll, hasPendingBindings and executeBindings each reach the header after
 * handling this binding's own flags. A header change arrives through onFieldChange as local field
 * 0 and sets bit 1, while bit 2 stands for a full invalidation.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.chat.ui.ChatInput;
import com.dalvivia.tiantianling.business.chat.ui.VoiceSendingView;

public class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityChat;
    /**
     * Nested binding for the included action bar, placed in slot 1 by sIncludes.
     */
    @Nullable
    public final LayoutActionbarNormalBinding header;
    @NonNull
    public final ChatInput inputPanel;
    @NonNull
    public final ListView listview;
    @NonNull
    public final VoiceSendingView voiceSending;
    /**
     * Sized 5 to match the slot count passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Under the root (index 0), the include tagged with that layout name goes to slot 1 and is
        // bound with the action-bar layout.
        sIncludes.setIncludes(0, new String[]{"layout_actionbar_normal"}, new int[]{1}, new int[]{R.layout.layout_actionbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.input_panel, 3);
        sViewsWithIds.put(R.id.voice_sending, 4);
    }

    public ActivityChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields: field 0 is the header binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slots: 0 is the root, 1 is the included header, and 2 to 4 come from the id map.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityChat = (LinearLayout) bindings[0];
        this.activityChat.setTag(null);
        this.header = (LayoutActionbarNormalBinding) bindings[1];
        // Registers the header as a child, so its rebind requests go through this binding.
        setContainedBinding(this.header);
        this.inputPanel = (ChatInput) bindings[3];
        this.listview = (ListView) bindings[2];
        this.voiceSending = (VoiceSendingView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, kept apart from the header-change bit 1. The header
            // is invalidated as well, so both are rebuilt.
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first. Only when those are clear is the header's pending
     * state returned.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Local field 0 is the header. Any other id is not observed here and yields false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((LayoutActionbarNormalBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(LayoutActionbarNormalBinding Header, int fieldId) {
        // Only fieldId 0 counts as a header change here; other ids leave the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Clears this binding's flags under the lock and then runs the header's pending bindings. That
     * makes the header the only part that does real work in a pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_chat, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout's tag is accepted. Any other tag, null
        // included, throws a RuntimeException quoting it.
        if ("layout/activity_chat_0".equals(view.getTag())) {
            return new ActivityChatBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
