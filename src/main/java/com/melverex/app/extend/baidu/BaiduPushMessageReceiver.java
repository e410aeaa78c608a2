package com.melverex.app.extend.baidu;

import android.content.Context;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushMessageReceiver;
import com.orhanobut.logger.Logger;
import com.melverex.app.pojo.enumeration.CacheKeyEnum;
import app.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives Baidu push callbacks. Only onBind and onNotificationClicked write to CacheUtil; the
 * other callbacks log or just build a message string.
 */
public class BaiduPushMessageReceiver extends PushMessageReceiver {

    /**
     * 绑定请求的结果回调，成功时把 channel id 缓存为设备 id。
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值，0 - 成功
     * @param appid     应用id
     * @param userId    应用user id
     * @param channelId 应用channel id
     * @param requestId 向服务端发起的请求id
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode
                + " appid=" + appid
                + " userId=" + userId
                + " channelId=" + channelId
                + " requestId=" + requestId;
        Logger.d(responseString);

        // errorCode 0 means the bind succeeded. On any other code, the DEVICE_ID already in the
        // cache is left as it is.
        if (errorCode == 0) {
            // 绑定成功
            Logger.d("绑定成功");
            // The channel id is stored as DEVICE_ID, not the user id, so anything that reads that
            // key gets the push channel.
            CacheUtil.put(CacheKeyEnum.DEVICE_ID, channelId);
        }

    }

    /**
     * 接收透传推送的函数
     *
     * @param context             上下文
     * @param message             推送的消息
     * @param customContentString 自定义内容
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "透传消息 message=\"" + message
                + "\" customContentString=" + customContentString;
        Logger.d(messageString);
    }

    /**
     * 接收通知点击的函数，缓存通知的自定义内容。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
        Logger.d(notifyString);

        // Every click overwrites PUSH_MESSAGE_CONTENT, so only the custom content of the most
        // recently clicked notification is kept. The value goes to CacheUtil.put exactly as
        // received.
        CacheUtil.put(CacheKeyEnum.PUSH_MESSAGE_CONTENT, customContentString);
    }

    /**
     * 接收通知到达的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "onNotificationArrived  title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContentString;
    }

    /**
     * setTags() 的回调函数。
     *
     * @param context    上下文
     * @param errorCode  错误码
     * @param sucessTags 设置成功的tag
     * @param failTags   设置失败的tag
     * @param requestId  分配给对云推送的请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " successTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
    }

    /**
     * delTags() 的回调函数。
     *
     * @param context    上下文
     * @param errorCode  错误码
     * @param sucessTags 成功删除的tag
     * @param failTags   删除失败的tag
     * @param requestId  分配给云推送的请求id
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " successTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;

    }

    /**
     * listTags() 的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param tags      当前应用设置的所有tag。
     * @param requestId 分配给云推送的请求id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;

        // 删除已有的tag，改为渠道名和版本号两个tag
        PushManager.delTags(context, tags);
        // The new tag list always has exactly two entries, channel name first and version name
        // second. Either one is null when its cache key is unset, because null is the default
        // passed to getOrDefault. Both delTags and setTags report their results back through
        // onDelTags and onSetTags.
        List<String> olds = new ArrayList<>();
        String channelName = CacheUtil.getOrDefault(CacheKeyEnum.CHANNEL, String.class, null);
        String appVersion = CacheUtil.getOrDefault(CacheKeyEnum.VERSION_NAME, String.class, null);
        olds.add(channelName);
        olds.add(appVersion);
        PushManager.setTags(context, olds);
    }

    /**
     * PushManager.stopWork() 的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param requestId 分配给云推送的请求id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        Logger.d(responseString);
    }
}
