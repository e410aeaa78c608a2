/*
 * Stand-in for the Weex SDK's JS exception report (not served on Maven Central); no JS runs here, so none is made.
 */
package com.taobao.weex.common;

public class WXJSExceptionInfo {
}
