/*
 * Shows a clickable text list: the attachment title becomes the header, item texts become the rows
 * and the attachment footer becomes the footer. A tapped item's text is sent back into the
 * conversation. Depending on the session mode, it is sent as a custom text message that carries
 * the item id, or as a plain text message.
 */
package com.qiyukf.unicorn.ui.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.MessageBuilder;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.api.msg.MsgStatusEnum;
import com.qiyukf.unicorn.model.attachment.custom.CustomTextAttachment;
import com.qiyukf.unicorn.model.attachment.template.ClickableListAttachment;
import com.qiyukf.unicorn.model.attachment.template.ClickableListAttachment.ClickableListItem;

import java.util.List;

public class TextListViewHolder extends ClickableListViewHolder<ClickableListItem> {

    // Without a title, a single item with detail text is shown as the header instead of as a list
    @Override
    public final String getHeaderText() {
        ClickableListAttachment attachment = (ClickableListAttachment) imMessage.getAttachment();
        List<ClickableListItem> items = attachment.getItems();
        if (TextUtils.isEmpty(attachment.getTitle()) && items != null && items.size() == 1
                && !TextUtils.isEmpty(items.get(0).detail)) {
            return items.get(0).detail;
        } else if (!TextUtils.isEmpty(attachment.getTitle())) {
            return attachment.getTitle();
        }
        return null;
    }

    @Override
    public final String getFooterText() {
        ClickableListAttachment attachment = (ClickableListAttachment) imMessage.getAttachment();
        return attachment.getFooter();
    }

    @Override
    public final List<ClickableListItem> getItems() {
        ClickableListAttachment attachment = (ClickableListAttachment) imMessage.getAttachment();
        List<ClickableListItem> items = attachment.getItems();
        // This mirrors the condition in getHeaderText, so that a single item shown as the header
        // is not listed again. With no title and one item whose detail is "X", the header shows
        // "X" and the list is hidden.
        if (TextUtils.isEmpty(attachment.getTitle()) && items != null && items.size() == 1
                && !TextUtils.isEmpty(items.get(0).detail)) {
            return null;
        }
        return items;
    }

    @Override
    public final void bindItem(TextView textView, ClickableListItem item) {
        textView.setText(item.text);
    }

    @Override
    public final void onItemClick(ClickableListItem item) {
        IMMessage message;
        // In session mode 1 the reply is a custom text attachment that carries the item id as well
        // as its text. In any other mode it is plain text and is marked successful before it is
        // sent.
        if (UnicornCore.getSessionManager().getSessionMode(imMessage.getSessionId()) == 1) {
            CustomTextAttachment attachment = new CustomTextAttachment();
            attachment.setId(item.id);
            attachment.setText(item.text);
            message = MessageBuilder.createCustomMessage(imMessage.getSessionId(), imMessage.getSessionType(), attachment);
        } else {
            message = MessageBuilder.createTextMessage(imMessage.getSessionId(), imMessage.getSessionType(), item.text);
            message.setStatus(MsgStatusEnum.success);
        }
        // The message is handed to the adapter's container to be sent.
        getAdapter().getContainer().sendMessage(message);
    }
}
