// Stand-in for the Hyphenate chat SDK's EMNormalFileMessageBody (the SDK is served by no
// registry): a file message's local file.
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) {
        super(file.getAbsolutePath());
    }
}
