/*
 * Subclasses FileProvider with an empty body, so it behaves exactly like the library provider.
 */
package com.albevik.fileprovider;

import android.support.v4.content.FileProvider;

public class MFileProvider extends FileProvider {
}
