/*
 * Parses an "order_logistic" message into a label, a title object, a list of logistic entries and
 * one action. fromJson reads the label directly and passes the "title" and "action" objects to
 * CustomAttachment.parseObject and the "list" array to parseList. Each nested class fills itself
 * through its own fromJson.
 */
package com.qiyukf.unicorn.attachment;

import java.util.List;

import org.json.JSONObject;

import com.qiyukf.nimlib.util.JsonUtils;
import com.qiyukf.unicorn.model.msg.CustomAttachment;
import com.qiyukf.unicorn.model.msg.attachment.AttachmentItem;
import com.qiyukf.unicorn.model.msg.annotation.AttachmentType;

/**
 * 查询物流
 *
 */
@AttachmentType(value = "order_logistic")
public class OrderLogisticAttachment extends BaseAttachment {

    public String label;
    public OrderLogisticTitle title;
    /**
     * Filled from the JSON key "list", with each element becoming one OrderLogisticItem.
     */
    public List<OrderLogisticItem> logisticList;
    public OrderLogisticAction action;

    public final String getLabel() {
        return label;
    }

    @Override
    public final void fromJson(JSONObject json) {
        label = JsonUtils.getString(json, "label");
        title = CustomAttachment.parseObject(OrderLogisticTitle.class, JsonUtils.getJSONObject(json, "title"));
        logisticList = CustomAttachment.parseList(OrderLogisticItem.class, JsonUtils.getJSONArray(json, "list"));
        action = CustomAttachment.parseObject(OrderLogisticAction.class, JsonUtils.getJSONObject(json, "action"));
    }

    public final OrderLogisticTitle getTitle() {
        return title;
    }

    public final List<OrderLogisticItem> getLogisticList() {
        return logisticList;
    }

    public final OrderLogisticAction getAction() {
        return action;
    }

    /**
     * The title is a nested JSON object rather than a plain string, and it holds only its own
     * "label".
     */
    public static class OrderLogisticTitle implements AttachmentItem {

        public String label;

        public final String getLabel() {
            return label;
        }

        @Override
        public final void fromJson(JSONObject json) {
            label = JsonUtils.getString(json, "label");
        }
    }

    public static class OrderLogisticItem implements AttachmentItem {

        public String logistic;
        /**
         * Kept as the raw string from JSON, with no conversion to a number or date here.
         */
        public String timestamp;

        public final String getLogistic() {
            return logistic;
        }

        @Override
        public final void fromJson(JSONObject json) {
            logistic = JsonUtils.getString(json, "logistic");
            timestamp = JsonUtils.getString(json, "timestamp");
        }

        public final String getTimestamp() {
            return timestamp;
        }
    }

    /**
     * Unlike the action in OrderListAttachment, this one has no params. pName comes from the key
     * "p_name".
     */
    public static class OrderLogisticAction implements AttachmentItem {

        public String pName;
        public String target;

        public final String getPName() {
            return pName;
        }

        @Override
        public final void fromJson(JSONObject json) {
            pName = JsonUtils.getString(json, "p_name");
            target = JsonUtils.getString(json, "target");
        }

        public final String getTarget() {
            return target;
        }
    }

}
