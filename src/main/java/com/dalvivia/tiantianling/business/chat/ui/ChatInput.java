package com.dalvivia.tiantianling.business.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The input panel at the bottom of the chat screen (ActivityChatBinding.inputPanel). No screen in
 * the app opens the chat yet, so the panel has no behaviour of its own; its layout gives its
 * children.
 */
public class ChatInput extends LinearLayout {

    public ChatInput(Context context) {
        super(context);
    }

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
