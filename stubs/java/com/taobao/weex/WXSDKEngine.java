/*
 * Stand-in for the Weex SDK's engine entry (not served on Maven Central). No JavaScript runs here: the engine
 * keeps the init config and the module classes registered by name, so that WXSDKInstance.callModule can call
 * a module the way a page's JS would through weex.requireModule(name).
 */
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    static InitConfig config;
    static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();

    public static void initialize(Application application, InitConfig config) {
        WXSDKEngine.config = config;
    }

    public static boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) throws WXException {
        if (moduleName == null || moduleClass == null) {
            throw new WXException("Invalid module: " + moduleName);
        }
        modules.put(moduleName, moduleClass);
        return true;
    }
}
