// Stand-in for the Hyphenate chat SDK's EMVideoMessageBody (the SDK is served by no registry):
// a video message's local file.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {

    public EMVideoMessageBody(String videoPath, String thumbPath, int length) {
        super(videoPath);
    }
}
