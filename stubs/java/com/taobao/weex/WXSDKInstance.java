/*
 * Stand-in for the Weex SDK's page instance (not served on Maven Central). A plain renderer: JS bundles can't
 * run here, so renderByUrl fetches nothing; it makes an empty root view and reports it to the render listener
 * as the engine does after a render (onViewCreated with the root, then onRenderSuccess), posted to the main
 * thread. Global events are logged (tag "WXSDKInstance") with their params as the JSON the engine hands to
 * JS, as no JS listens. callModule calls a registered module's @JSMethod the way a page's JS would
 * (weex.requireModule(module)[method](args...)): one module object per instance and module name, with
 * mWXSDKInstance set to this instance.
 */
package com.taobao.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXRenderStrategy;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WXSDKInstance {
    private final Context context;
    private IWXRenderListener renderListener;
    private final Map<String, WXModule> moduleObjects = new HashMap<>();
    private boolean destroyed;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        this.renderListener = listener;
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData,
            WXRenderStrategy flag) {
        Log.d("WXSDKInstance", "renderByUrl " + pageName + " " + url);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || renderListener == null) return;
                FrameLayout root = new FrameLayout(context);
                renderListener.onViewCreated(WXSDKInstance.this, root);
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                renderListener.onRenderSuccess(WXSDKInstance.this, metrics.widthPixels, metrics.heightPixels);
            }
        });
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        Log.d("WXSDKInstance", "fireGlobalEvent " + eventName + " " + new JSONObject(params));
    }

    public Object callModule(String moduleName, String methodName, Object... args) {
        try {
            WXModule module = moduleObjects.get(moduleName);
            if (module == null) {
                Class<? extends WXModule> moduleClass = WXSDKEngine.modules.get(moduleName);
                if (moduleClass == null) throw new IllegalArgumentException("no module " + moduleName);
                module = moduleClass.newInstance();
                module.mWXSDKInstance = this;
                moduleObjects.put(moduleName, module);
            }
            for (Method method : module.getClass().getMethods()) {
                if (method.getName().equals(methodName) && method.isAnnotationPresent(JSMethod.class)
                        && method.getParameterTypes().length == args.length) {
                    return method.invoke(module, args);
                }
            }
            throw new IllegalArgumentException("no method " + moduleName + "." + methodName);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new RuntimeException(cause);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        destroyed = true;
        moduleObjects.clear();
    }
}
