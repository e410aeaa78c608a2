/*
 * Reads an "action_list" message from JSON into a label and a list of ActionListItem entries.
 * CustomAttachment.parseList builds each entry, and each entry fills itself through its own
 * fromJson. The fields are public, and the getters only read them back.
 */
package com.qiyukf.unicorn.attachment;

import java.util.List;

import org.json.JSONObject;

import com.qiyukf.nimlib.util.JsonUtils;
import com.qiyukf.unicorn.model.msg.CustomAttachment;
import com.qiyukf.unicorn.model.msg.attachment.AttachmentItem;
import com.qiyukf.unicorn.model.msg.annotation.AttachmentType;

/**
 * 操作列表消息
 */
@AttachmentType(value = "action_list")
public class ActionListAttachment extends BaseAttachment {

	public String label;
	public List<ActionListItem> items;

	public final String getLabel() {
		return label;
	}

	@Override
	public final void fromJson(JSONObject json) {
		label = JsonUtils.getString(json, "label");
		// The entries come from the JSON key "list", not "items", and each array element becomes
		// one ActionListItem.
		items = CustomAttachment.parseList(ActionListItem.class, JsonUtils.getJSONArray(json, "list"));
	}

	public final List<ActionListItem> getItems() {
		return items;
	}

	public static class ActionListItem implements AttachmentItem {
		/**
		 * p_name : 名称 type: 类型 target: 目标 params: 请求参数
		 */
		public String pName;
		public String type;
		public String target;
		public String params;

		public final String getPName() {
			return pName;
		}

		@Override
		public final void fromJson(JSONObject json) {
			// pName is read from the snake_case key "p_name", while the other three keys match
			// their field names.
			pName = JsonUtils.getString(json, "p_name");
			type = JsonUtils.getString(json, "type");
			target = JsonUtils.getString(json, "target");
			params = JsonUtils.getString(json, "params");
		}

		public final String getType() {
			return type;
		}

		public final String getTarget() {
			return target;
		}

		public final String getParams() {
			return params;
		}
	}
}
