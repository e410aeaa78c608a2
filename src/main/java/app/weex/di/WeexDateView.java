/*
 * View contract for the date screen: a BaseView that also exposes its Weex instance.
 */
package app.weex.di;

import com.taobao.weex.WXSDKInstance;

import app.core.BaseView;

public interface WeexDateView extends BaseView<WeexDatePresenterContract>{
  WXSDKInstance getWXInstance();
}
