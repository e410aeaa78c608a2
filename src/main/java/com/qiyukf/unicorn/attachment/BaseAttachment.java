/*
 * Base class for the typed custom attachments. It fixes the unread count, push-notification text
 * and session-list text, and routes serialization through a separately set AttachmentPayload.
 * Subclasses only add fields and a fromJson parser.
 */
package com.qiyukf.unicorn.attachment;

import android.content.Context;

import com.qiyukf.unicorn.model.msg.CustomAttachment;
import com.qiyukf.unicorn.model.msg.attachment.AttachmentItem;
import com.qiyukf.unicorn.model.msg.attachment.AttachmentPayload;

/**
 * 自定义消息附件基类
 */
public abstract class BaseAttachment extends CustomAttachment implements AttachmentItem {

    /**
     * Null until setPayload is called, and toJson dereferences it, so setPayload must run before
     * toJson. The output comes from the payload, not from the fields a subclass fills in fromJson.
     */
    public AttachmentPayload payload;

    public final void setPayload(AttachmentPayload payload) {
        this.payload = payload;
    }

    @Override
    public boolean countToUnread() {
        // 默认不会计入未读
        return false;
    }

    @Override
    public String getNotifyContent(Context context, String notification) {
        // "消息推送" 时该消息显示的文字
        return "自定义消息";
    }

    @Override
    public String toJson(boolean send) {
        return payload.toJson(send);
    }

    @Override
    public String getSessionListContent(Context context) {
        // 该消息显示在消息列表时显示的文字
        return "[自定义消息]";
    }

}
