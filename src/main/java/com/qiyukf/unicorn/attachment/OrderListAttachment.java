/*
 * Turns an "order_list" message into a label, a list of OrderListItem entries and one
 * OrderListAction. Parsing runs top-down: the attachment's fromJson hands the "list" array and the
 * "action" object to CustomAttachment's parse helpers. Each OrderListItem then parses its own
 * "goods" array into OrderGoods, so one call fills the whole tree.
 */
package com.qiyukf.unicorn.attachment;

import java.util.List;

import org.json.JSONObject;

import com.qiyukf.nimlib.util.JsonUtils;
import com.qiyukf.unicorn.model.msg.CustomAttachment;
import com.qiyukf.unicorn.model.msg.attachment.goods.GoodsCard.OrderGoods;
import com.qiyukf.unicorn.model.msg.attachment.AttachmentItem;
import com.qiyukf.unicorn.model.msg.annotation.AttachmentType;

/** 订单列表 */
@AttachmentType(value = "order_list")
public class OrderListAttachment extends BaseAttachment {

  public String label;
  public List<OrderListItem> list;
  public OrderListAction action;

  public final String getLabel() {
    return label;
  }

  @Override
  public final void fromJson(JSONObject json) {
    label = JsonUtils.getString(json, "label");
    list = CustomAttachment.parseList(OrderListItem.class, JsonUtils.getJSONArray(json, "list"));
    action = CustomAttachment.parseObject(OrderListAction.class, JsonUtils.getJSONObject(json, "action"));
  }

  public final List<OrderListItem> getList() {
    return list;
  }

  public final OrderListAction getAction() {
    return action;
  }

  /**
   * One order in the list. Its name and status come from the prefixed keys "s_name" and
   * "s_status", not "name" and "status".
   */
  public static class OrderListItem implements AttachmentItem {

    public String name;
    public String status;
    public List<OrderGoods> goods;

    public final String getName() {
      return name;
    }

    @Override
    public final void fromJson(JSONObject json) {
      name = JsonUtils.getString(json, "s_name");
      status = JsonUtils.getString(json, "s_status");
      // The unqualified parseList resolves to the static CustomAttachment.parseList, which the
      // enclosing OrderListAttachment inherits. This nested class itself implements only
      // AttachmentItem.
      goods = parseList(OrderGoods.class, JsonUtils.getJSONArray(json, "goods"));
    }

    public final String getStatus() {
      return status;
    }

    public final List<OrderGoods> getGoods() {
      return goods;
    }
  }

  /**
   * The list's single action, with a label plus target and params strings read from keys of the
   * same names.
   */
  public static class OrderListAction implements AttachmentItem {

    public String label;
    public String target;
    public String params;

    public final String getLabel() {
      return label;
    }

    @Override
    public final void fromJson(JSONObject json) {
      label = JsonUtils.getString(json, "label");
      target = JsonUtils.getString(json, "target");
      params = JsonUtils.getString(json, "params");
    }

    public final String getTarget() {
      return target;
    }

    public final String getParams() {
      return params;
    }
  }
}
