// Stand-in for the Hyphenate chat SDK's EMVideoMessageBody (the SDK is served by no registry):
// a video message's local file, thumbnail and length in seconds.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final String localThumb;
    private final int length;

    public EMVideoMessageBody(String videoPath, String thumbPath, int length) {
        super(videoPath);
        this.localThumb = thumbPath;
        this.length = length;
    }
}
