// Stand-in for the Hyphenate chat SDK's EMError (the SDK is served by no registry):
// the error codes the in-memory stand-in reports.
package com.hyphenate;

public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int INVALID_USER_NAME = 101;
    public static final int USER_NOT_LOGIN = 201;
    public static final int MESSAGE_INVALID = 500;
}
