/*
 * Stand-in for the Weex SDK's JS exception adapter interface (not served on Maven Central).
 */
package com.taobao.weex.adapter;

import com.taobao.weex.common.WXJSExceptionInfo;

public interface IWXJSExceptionAdapter {
    void onJSException(WXJSExceptionInfo exception);
}
