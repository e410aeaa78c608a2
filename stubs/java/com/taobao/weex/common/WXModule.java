/*
 * Stand-in for the Weex SDK's module base class (not served on Maven Central): the engine sets
 * mWXSDKInstance to the page instance before it calls a module method.
 */
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
