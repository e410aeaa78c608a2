/*
 * Shows a rich text attachment as a plain notification line, using the string form of its text,
 * which drops any spans.
 */
package com.qiyukf.unicorn.ui.viewholder;

import com.qiyukf.nim.uikit.session.viewholder.NotificationMessageViewHolder;
import com.qiyukf.unicorn.model.attachment.template.RichTextAttachment;

public class TextItemViewHolder extends NotificationMessageViewHolder {

    @Override
    public final String getNotificationText() {
        RichTextAttachment richTextAttachment = (RichTextAttachment) imMessage.getAttachment();
        return richTextAttachment.getText(context).toString();
    }
}
