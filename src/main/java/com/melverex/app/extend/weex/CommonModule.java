/*
 * Exposes methods that Weex JavaScript can call: show or hide the host page's progress indicator,
 * store and read string values through CacheUtil, open another Weex page by route, and close the
 * current page. Every method except the two navigation ones casts the Weex instance's context to
 * BaseActivity, so those calls only work when the page is hosted in a BaseActivity. Storage calls
 * answer through the JSCallback with a map whose "result" entry is "success" or "fail".
 */
package com.melverex.app.extend.weex;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.core.BaseActivity;
import app.util.ActivityStack;
import app.util.CacheUtil;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

public class CommonModule extends WXModule {

    @JSMethod
    public void showLoading() {
        ((BaseActivity) mWXSDKInstance.getContext()).showProgress();
    }

    @JSMethod
    public void hideLoading() {
        ((BaseActivity) mWXSDKInstance.getContext()).hideProgress();
    }

    @JSMethod
    public void setStorage(String key, String data, JSCallback callback) {
        // The boolean from putByKey is the only input to the reply, so a false return reaches
        // JavaScript as "fail" with no further detail.
        boolean result = CacheUtil.putByKey(key, data);
        Map<String, Object> map = new HashMap<>();
        map.put("result", result ? "success" : "fail");
        callback.invoke(map);
    }

    @JSMethod
    public void getStorage(String key, JSCallback callback) {
        String info = CacheUtil.getByKey(key, String.class);
        Map<String, Object> map = new HashMap<>();
        // A missing or null value counts as "fail". The "data" entry is still put into the map,
        // with a null value in that case.
        map.put("result", info != null ? "success" : "fail");
        map.put("data", info);
        callback.invoke(map);
    }

    /**
     * Packs the page name, URL and type under fixed bundle keys and navigates to the "/train/weex"
     * route through ARouter.
     */
    @JSMethod
    public void nextPage(String name, String url, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("weex_page_name", name);
        bundle.putString("weex_url", url);
        bundle.putInt("weex_page_type", type);
        Postcard request = ARouter.getInstance().build("/train/weex");
        request.with(bundle);
        request.navigation();
    }

    /**
     * Identical to nextPage except for the target route, "/train/weexDate". The bundle keys must
     * stay the same in both methods.
     */
    @JSMethod
    public void nextDatePage(String name, String url, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("weex_page_name", name);
        bundle.putString("weex_url", url);
        bundle.putInt("weex_page_type", type);
        Postcard request = ARouter.getInstance().build("/train/weexDate");
        request.with(bundle);
        request.navigation();
    }

    @JSMethod
    public void finish() {
        WXSDKInstance instance = mWXSDKInstance;

        // isOnlyActivity is checked before finishing. Finishing the only activity in the stack
        // would leave the app with no page, so in that case the host navigates to "/home/page"
        // instead.
        ActivityStack stack = ActivityStack.getInstance();
        // 最后一个页面关闭时改为回到首页
        if (stack.isOnlyActivity((BaseActivity) instance.getContext())) {
            ((BaseActivity) instance.getContext()).navigate("/home/page");
        } else {
            ((BaseActivity) instance.getContext()).finish();
        }
    }
}
