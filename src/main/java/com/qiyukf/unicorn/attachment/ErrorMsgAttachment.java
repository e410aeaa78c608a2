/*
 * Holds the single "label" string of an "error_msg" message. Unlike the other attachments here it
 * also has a setter, so the label can be replaced after parsing.
 */
package com.qiyukf.unicorn.attachment;

import org.json.JSONObject;

import com.qiyukf.nimlib.util.JsonUtils;
import com.qiyukf.unicorn.model.msg.annotation.AttachmentType;

/** 错误提示消息 */
@AttachmentType(value = "error_msg")
public class ErrorMsgAttachment extends BaseAttachment {
  public String label;

  @Override
  public final void fromJson(JSONObject json) {
    label = JsonUtils.getString(json, "label");
  }

  public final String getLabel() {
    return label;
  }

  public final void setLabel(String label) {
    this.label = label;
  }
}
