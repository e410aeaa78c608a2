/*
 * Stand-in for the Weex SDK's http response (not served on Maven Central).
 */
package com.taobao.weex.common;

public class WXResponse {
    public String statusCode;
    public byte[] originalData;
    public String errorCode;
    public String errorMsg;
}
