/*
 * Stand-in for the Qiyu customer-service SDK's power-saving settings (not served on Maven Central); the app
 * sets none, so it holds none.
 */
package com.qiyukf.unicorn.api;

public class SavePowerConfig {
}
