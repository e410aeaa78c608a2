/*
 * Stand-in for ConvenientBanner's page click listener (not served on Maven Central).
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
