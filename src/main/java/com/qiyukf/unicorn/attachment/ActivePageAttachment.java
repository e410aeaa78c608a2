/*
 * Turns an "active_page" message into an image URL, a text body and one nested ActivePageAction
 * that holds a label and a target URL. The outer fromJson fills its two strings directly. It hands
 * the "action" object to CustomAttachment.parseObject, which builds the action through the
 * action's own fromJson.
 */
package com.qiyukf.unicorn.attachment;

import org.json.JSONObject;

import com.qiyukf.nimlib.util.JsonUtils;
import com.qiyukf.unicorn.model.msg.CustomAttachment;
import com.qiyukf.unicorn.model.msg.attachment.AttachmentItem;
import com.qiyukf.unicorn.model.msg.annotation.AttachmentType;

/**
 * 活动页消息
 */

@AttachmentType(value = "active_page")
public class ActivePageAttachment extends BaseAttachment {

    public String imageUrl;
    public String content;
    public ActivePageAction action;

    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public final void fromJson(JSONObject json) {
        // The image URL is stored under the short JSON key "img", although the field is named
        // imageUrl.
        imageUrl = JsonUtils.getString(json, "img");
        content = JsonUtils.getString(json, "content");
        action = CustomAttachment.parseObject(ActivePageAction.class, JsonUtils.getJSONObject(json, "action"));
    }

    public final String getContent() {
        return content;
    }

    public final ActivePageAction getAction() {
        return action;
    }

    /**
     * Nested item for the "action" object, carrying only the display label and the url, both read
     * from keys of the same names.
     */
    public static class ActivePageAction implements AttachmentItem {
        /**
         * label : 名称
         * url: 目标地址
         */
        public String label;
        public String url;

        public final String getLabel() {
            return label;
        }

        @Override
        public final void fromJson(JSONObject json) {
            label = JsonUtils.getString(json, "label");
            url = JsonUtils.getString(json, "url");
        }

        public final String getUrl() {
            return url;
        }
    }
}
