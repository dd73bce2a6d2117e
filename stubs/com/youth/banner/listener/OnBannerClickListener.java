// Replaces the banner click listener of the youth banner library (not served by any registry):
// OnBannerClick(position) with position counted from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
