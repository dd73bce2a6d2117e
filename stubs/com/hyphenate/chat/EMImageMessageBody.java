// Stand-in for the Hyphenate chat SDK's EMImageMessageBody (the SDK is served by no registry):
// a picture message's local file.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {

    public EMImageMessageBody(File imageFile, boolean sendOriginalImage) {
        super(imageFile.getAbsolutePath());
    }
}
