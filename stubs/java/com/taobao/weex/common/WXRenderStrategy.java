/*
 * Stand-in for the Weex SDK's render strategy (not served on Maven Central).
 */
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC
}
