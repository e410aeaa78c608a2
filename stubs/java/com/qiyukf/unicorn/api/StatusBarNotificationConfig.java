/*
 * Stand-in for the Qiyu customer-service SDK's notification settings (not served on Maven Central); the app
 * sets none, so it holds none.
 */
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
}
