/*
 * Stand-in for the Baidu location SDK's listener (not served on Maven Central).
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
