/*
 * Copies text to and reads text from the system clipboard, looking up the clipboard service on
 * each call and keeping no state.
 */
package com.dalvivia.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    public static void copyText(Context context, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip, labelled "text", replaces whatever the clipboard held.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Text of the first clip item, or null when the clipboard holds nothing.
     */
    public static CharSequence getText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // coerceToText also turns a URI or intent item into text.
            return clip.getItemAt(0).coerceToText(context);
        }
        return null;
    }
}
