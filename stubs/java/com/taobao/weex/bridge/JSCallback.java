/*
 * Stand-in for the Weex SDK's callback to JS (not served on Maven Central).
 */
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
