/*
 * Shows a confirmation list whose title becomes the header and whose item labels become the rows,
 * with no footer. Every value is read from the message's ConfirmListAttachment. Rows are enabled
 * only while the attachment is still selectable, and a tap records a single selection.
 */
package com.qiyukf.unicorn.ui.viewholder;

import android.widget.TextView;

import com.qiyukf.nimlib.sdk.NIMClient;
import com.qiyukf.nimlib.sdk.msg.MsgService;
import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.model.attachment.template.ConfirmListAttachment;
import com.qiyukf.unicorn.model.attachment.template.ConfirmListAttachment.ConfirmListItem;

import java.util.List;

public class ConfirmListViewHolder extends ClickableListViewHolder<ConfirmListItem> {

    @Override
    public final String getHeaderText() {
        ConfirmListAttachment attachment = (ConfirmListAttachment) imMessage.getAttachment();
        return attachment.getTitle();
    }

    @Override
    public final String getFooterText() {
        return null;
    }

    @Override
    public final List<ConfirmListItem> getItems() {
        ConfirmListAttachment attachment = (ConfirmListAttachment) imMessage.getAttachment();
        return attachment.getItems();
    }

    @Override
    public final boolean isItemEnabled() {
        ConfirmListAttachment attachment = (ConfirmListAttachment) imMessage.getAttachment();
        return attachment.isSelectable();
    }

    @Override
    public final void bindItem(TextView textView, ConfirmListItem item) {
        textView.setText(item.label);
    }

    @Override
    public final void onItemClick(ConfirmListItem item) {
        ConfirmListAttachment attachment = (ConfirmListAttachment) imMessage.getAttachment();
        // A tap counts only while the attachment is selectable. It marks the attachment selected,
        // pushes the updated message status through MsgService so the change is stored, and then
        // reports the chosen item to the session manager for this session.
        if (attachment.isSelectable()) {
            attachment.markSelected();
            NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage, true);
            UnicornCore.getSessionManager().selectConfirmItem(imMessage.getSessionId(), true, item);
        }
    }
}
