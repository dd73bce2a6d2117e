// Replaces the banner click listener of the youth banner library (not served by any registry), under
// the obfuscated name its callers use: a(position) with position counted from 1.
package com.youth.banner.a;

public interface a {
    void a(int position);
}
