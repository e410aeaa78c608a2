/*
 * Stand-in for the Weex SDK's InitConfig and its Builder (not served on Maven Central): holds the adapters the
 * app hands to WXSDKEngine.initialize.
 */
package com.taobao.weex;

import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.adapter.IWXJSExceptionAdapter;

public class InitConfig {
    IWXImgLoaderAdapter imgAdapter;
    IWXHttpAdapter httpAdapter;
    IWXJSExceptionAdapter jsExceptionAdapter;

    public static class Builder {
        private final InitConfig config = new InitConfig();

        public Builder setImgAdapter(IWXImgLoaderAdapter imgAdapter) {
            config.imgAdapter = imgAdapter;
            return this;
        }

        public Builder setHttpAdapter(IWXHttpAdapter httpAdapter) {
            config.httpAdapter = httpAdapter;
            return this;
        }

        public Builder setJSExceptionAdapter(IWXJSExceptionAdapter jsExceptionAdapter) {
            config.jsExceptionAdapter = jsExceptionAdapter;
            return this;
        }

        public InitConfig build() {
            return config;
        }
    }
}
