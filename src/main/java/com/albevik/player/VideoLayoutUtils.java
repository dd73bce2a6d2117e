/*
 * Static helpers that compare aspect ratios, test Configuration orientation values and request an
 * orientation on an Activity.
 */
package com.albevik.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public class VideoLayoutUtils {
    /**
     * Compares videoHeight/videoWidth with horizontalLength/screenWidth and with
     * screenHeight/verticalLength, and returns true only when the first is strictly nearer; ties
     * return false.
     */
    public static boolean isCloserAspect(int videoWidth, int videoHeight, int screenWidth, int horizontalLength, int verticalLength, int screenHeight) {
        float videoRatio = (float) videoHeight / (float) videoWidth;
        float horizontalRatio = (float) horizontalLength / (float) screenWidth;
        float verticalRatio = (float) screenHeight / (float) verticalLength;
        return Math.abs(videoRatio - horizontalRatio) < Math.abs(videoRatio - verticalRatio);
    }
    /**
     * Requests portrait only when the current configuration is not already portrait; true means a
     * request was made.
     */
    public static boolean setPortrait(Activity activity) {
        if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }

        return false;
    }
    public static boolean setLandscape(Activity activity) {
        if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return true;

        }
        return false;
    }
    /**
     * True when both values are nonzero and differ by less than 1000, so 1500 and 2400 match but
     * 1500 and 2500 do not.
     */
    public static boolean isSimilarSize(int left, int right) {
        if (left == 0 || right == 0)
            return false;
        if (Math.abs(left - right) < 1000) {
            return true;
        }
        return false;
    }
    public static boolean isPortrait(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

    public static boolean isUnspecified(int orientation) {
        if (orientation == Configuration.ORIENTATION_UNDEFINED) {
            return true;
        }
        return false;
    }
    public static boolean isLandscape(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        }
        return false;
    }

}
