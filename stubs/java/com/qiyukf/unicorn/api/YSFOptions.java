/*
 * Stand-in for the Qiyu customer-service SDK's options (not served on Maven Central).
 */
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public SavePowerConfig savePowerConfig;
}
