/*
 * Parses a "refund_detail" message into a label, one RefundDetailState object and a list of plain
 * strings. The state goes through CustomAttachment.parseObject and the list through
 * parseStringList.
 */
package com.qiyukf.unicorn.attachment;

import java.util.List;

import org.json.JSONObject;

import com.qiyukf.nimlib.util.JsonUtils;
import com.qiyukf.unicorn.model.msg.CustomAttachment;
import com.qiyukf.unicorn.model.msg.attachment.AttachmentItem;
import com.qiyukf.unicorn.model.msg.annotation.AttachmentType;

/** 退货详情 */
@AttachmentType(value = "refund_detail")
public class RefundDetailAttachment extends BaseAttachment {

  /** label : 退货详情 state : 状态描述 list : 列表 */
  public String label;

  public RefundDetailState state;
  /**
   * Filled from the "list" array by parseStringList, so it holds strings rather than item objects.
   */
  public List<String> list;

  public final String getLabel() {
    return label;
  }

  @Override
  public final void fromJson(JSONObject json) {
    label = JsonUtils.getString(json, "label");
    state = CustomAttachment.parseObject(RefundDetailState.class, JsonUtils.getJSONObject(json, "state"));
    list = CustomAttachment.parseStringList(JsonUtils.getJSONArray(json, "list"));
  }

  public final RefundDetailState getState() {
    return state;
  }

  public final List<String> getList() {
    return list;
  }

  /**
   * The "state" object from JSON, holding a type and a name, both read as strings from keys of the
   * same names.
   */
  public static class RefundDetailState implements AttachmentItem {

    public String type;
    public String name;

    public final String getType() {
      return type;
    }

    @Override
    public final void fromJson(JSONObject json) {
      type = JsonUtils.getString(json, "type");
      name = JsonUtils.getString(json, "name");
    }

    public final String getName() {
      return name;
    }
  }
}
