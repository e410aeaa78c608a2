/*
 * Stand-in for the Weex SDK's image quality enum (not served on Maven Central); the app reads no value of it.
 */
package com.taobao.weex.dom;

public enum WXImageQuality {
}
