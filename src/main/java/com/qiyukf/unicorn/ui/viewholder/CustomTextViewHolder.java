/*
 * Shows a custom text attachment's text as an ordinary text message, or an empty string when the
 * message has no attachment.
 */
package com.qiyukf.unicorn.ui.viewholder;

import com.qiyukf.nim.uikit.session.viewholder.TextMessageViewHolder;
import com.qiyukf.unicorn.model.attachment.custom.CustomTextAttachment;

public class CustomTextViewHolder extends TextMessageViewHolder {

    @Override
    public final CharSequence getDisplayText() {
        CustomTextAttachment attachment = (CustomTextAttachment) imMessage.getAttachment();
        if (attachment != null) {
            return attachment.getText();
        } else {
            return "";
        }
    }
}
