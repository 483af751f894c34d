package com.dalvivia.tiantianling.business.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The overlay shown while a voice message is being recorded on the chat screen
 * (ActivityChatBinding.voiceSending). No screen in the app opens the chat yet, so it has no
 * behaviour of its own; its layout gives its children.
 */
public class VoiceSendingView extends RelativeLayout {

    public VoiceSendingView(Context context) {
        super(context);
    }

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
