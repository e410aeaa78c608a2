/*
 * Parses an "order_detail" message into flat order fields (status, user name, address, order
 * number) plus a list of date strings, all read in one pass by fromJson. Only "user_name" is a
 * snake_case key, and "orderNo" keeps camel case, so the JSON keys must be matched exactly.
 */
package com.qiyukf.unicorn.attachment;

import java.util.List;

import org.json.JSONObject;

import com.qiyukf.nimlib.util.JsonUtils;
import com.qiyukf.unicorn.model.msg.CustomAttachment;
import com.qiyukf.unicorn.model.msg.annotation.AttachmentType;

/** 订单详情 */
@AttachmentType(value = "order_detail")
public class OrderDetailAttachment extends BaseAttachment {

  /** label : 订单详情 status : 订单状态 user_name : 用户名 address : 地址 orderNo : 订单号 date : 日期 */
  public String label;

  public String status;
  public String userName;
  public String address;
  public String orderNo;
  public List<String> dates;

  public final String getLabel() {
    return label;
  }

  @Override
  public final void fromJson(JSONObject json) {
    label = JsonUtils.getString(json, "label");
    status = JsonUtils.getString(json, "status");
    userName = JsonUtils.getString(json, "user_name");
    address = JsonUtils.getString(json, "address");
    orderNo = JsonUtils.getString(json, "orderNo");
    // The JSON key is the singular "date", while the field is the list dates. parseStringList
    // turns the array into plain strings.
    dates = CustomAttachment.parseStringList(JsonUtils.getJSONArray(json, "date"));
  }

  public final String getStatus() {
    return status;
  }

  public final String getUserName() {
    return userName;
  }

  public final String getAddress() {
    return address;
  }

  public final String getOrderNo() {
    return orderNo;
  }

  public final List<String> getDates() {
    return dates;
  }
}
