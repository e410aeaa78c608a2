/*
 * Stand-in for ConvenientBanner's page holder factory (not served on Maven Central).
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<T> {
    T createHolder();
}
