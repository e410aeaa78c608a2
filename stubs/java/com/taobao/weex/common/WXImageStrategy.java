/*
 * Stand-in for the Weex SDK's image loading strategy (not served on Maven Central); nothing reads it here.
 */
package com.taobao.weex.common;

public class WXImageStrategy {
}
