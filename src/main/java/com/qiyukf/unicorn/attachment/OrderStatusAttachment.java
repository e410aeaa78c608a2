/*
 * Parses an "order_status" message into a label, a title string and a list of OrderStatusAction
 * entries. CustomAttachment.parseList builds the entries from the "list" array, each through the
 * entry's own fromJson.
 */
package com.qiyukf.unicorn.attachment;

import java.util.List;

import org.json.JSONObject;

import com.qiyukf.nimlib.util.JsonUtils;
import com.qiyukf.unicorn.model.msg.CustomAttachment;
import com.qiyukf.unicorn.model.msg.attachment.AttachmentItem;
import com.qiyukf.unicorn.model.msg.annotation.AttachmentType;

/** 订单状态 */
@AttachmentType(value = "order_status")
public class OrderStatusAttachment extends BaseAttachment {

  public String label;
  public String title;
  /**
   * Each entry is read from the "list" array and carries target, params and valid_operation
   * strings. The title here is a plain string, not a nested object.
   */
  public List<OrderStatusAction> list;

  public final String getLabel() {
    return label;
  }

  @Override
  public final void fromJson(JSONObject json) {
    label = JsonUtils.getString(json, "label");
    title = JsonUtils.getString(json, "title");
    list = CustomAttachment.parseList(OrderStatusAction.class, JsonUtils.getJSONArray(json, "list"));
  }

  public final String getTitle() {
    return title;
  }

  public final List<OrderStatusAction> getList() {
    return list;
  }

  public static class OrderStatusAction implements AttachmentItem {

    public String target;
    public String params;
    public String validOperation;

    public final String getTarget() {
      return target;
    }

    @Override
    public final void fromJson(JSONObject json) {
      target = JsonUtils.getString(json, "target");
      params = JsonUtils.getString(json, "params");
      // The snake_case key "valid_operation" maps to validOperation, and its value stays a string.
      validOperation = JsonUtils.getString(json, "valid_operation");
    }

    public final String getParams() {
      return params;
    }

    public final String getValidOperation() {
      return validOperation;
    }
  }
}
