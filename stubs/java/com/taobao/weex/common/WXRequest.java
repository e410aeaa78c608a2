/*
 * Stand-in for the Weex SDK's http request (not served on Maven Central).
 */
package com.taobao.weex.common;

public class WXRequest {
    public String url;
    public String method;
    public String body;
    public java.util.Map<String, String> paramMap;
}
