/*
 * Wraps Android runtime permission requests for one Activity and offers static permission groups
 * to build request lists from. A caller gets a helper with from and calls requestPermissions with
 * a request code, a list and a callback. It must then forward the Activity's or Fragment's
 * onRequestPermissionsResult to this same helper, since pendingRequests links the code to the
 * callback in between. Below Android M, or when every permission is already held, the callback
 * fires at once with no system dialog.
 */
package com.albevik.event;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PermissionHelper {

    /**
     * Concatenates the groups in argument order into a new list, skipping null or empty arrays and
     * keeping duplicates. For example, on M or later CAMERA_PERMISSIONS plus LOCATION_PERMISSIONS
     * gives three entries, and below M the same call gives an empty list.
     */
    public static List<String> mergePermissions(String[]... permissions) {
        if (permissions == null || permissions.length == 0) {
            return new ArrayList<>();
        }
        ArrayList<String> mergedList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String[] perm = permissions[i];
            if (perm == null || perm.length == 0) {
                continue;
            }
            for (int j = 0; j < perm.length; j++) {
                mergedList.add(perm[j]);
            }
        }
        return mergedList;
    }

    /**
     * Permission List
     * Dangerous permission groups, empty below Marshmallow
     */
    public static String[] CALENDAR_PERMISSIONS;
    public static String[] CALENDAR_READ_PERMISSIONS;
    public static String[] CAMERA_PERMISSIONS;
    public static String[] CONTACTS_PERMISSIONS;
    public static String[] LOCATION_PERMISSIONS;
    public static String[] MICROPHONE_PERMISSIONS;
    public static String[] PHONE_PERMISSIONS;
    public static String[] SENSORS_PERMISSIONS;
    public static String[] SMS_PERMISSIONS;
    public static String[] STORAGE_PERMISSIONS;

    static {
        // Below M the groups are empty arrays rather than null, so merging them and requesting on
        // old devices works with an empty list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            CALENDAR_PERMISSIONS = new String[0];
            CAMERA_PERMISSIONS = new String[0];
            CONTACTS_PERMISSIONS = new String[0];
            LOCATION_PERMISSIONS = new String[0];
            MICROPHONE_PERMISSIONS = new String[0];
            PHONE_PERMISSIONS = new String[0];
            SENSORS_PERMISSIONS = new String[0];
            SMS_PERMISSIONS = new String[0];
            STORAGE_PERMISSIONS = new String[0];
        } else {
            //CALENDAR
            CALENDAR_PERMISSIONS = new String[]{
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR};

            //CAMERA
            CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};

            //CONTACTS
            CONTACTS_PERMISSIONS = new String[]{
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.GET_ACCOUNTS};

            //LOCATION
            LOCATION_PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};

            //MICROPHONE
            MICROPHONE_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};

            //PHONE
            PHONE_PERMISSIONS = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.WRITE_CALL_LOG,
                    Manifest.permission.USE_SIP,
                    Manifest.permission.PROCESS_OUTGOING_CALLS};

            //SENSORS
            SENSORS_PERMISSIONS = new String[]{Manifest.permission.BODY_SENSORS};

            //SMS
            SMS_PERMISSIONS = new String[]{
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.RECEIVE_SMS,
                    Manifest.permission.READ_SMS,
                    Manifest.permission.RECEIVE_WAP_PUSH,
                    Manifest.permission.RECEIVE_MMS};

            //STORAGE
            STORAGE_PERMISSIONS = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        // Assigned after the branch, so unlike the other groups it is non-empty on every SDK
        // level.
        CALENDAR_READ_PERMISSIONS = new String[]{
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.READ_CALENDAR};
    }

    /**
     * Both methods receive the full list that was requested, not only the permissions that were
     * granted or denied.
     */
    public interface PermissionCallback {
        void onGranted(List<String> permissions);

        void onDenied(List<String> permissions);
    }

    private Activity activity;
    /**
     * Maps a request code to its outstanding request. An entry lives from the system request until
     * onRequestPermissionsResult removes it, and it exists only in this instance.
     */
    private HashMap<Integer, PendingRequest> pendingRequests = new HashMap<>();
    private final AppOpsManager appOps;

    private PermissionHelper(Activity activity) {
        this.activity = activity;
        appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
    }

    /**
     * Returns a new helper on each call, so results must go back to the instance that made the
     * request, or they are ignored.
     */
    public static PermissionHelper from(Activity activity) {
        return new PermissionHelper(activity);
    }

    /**
     * Asks the activity for permissions not yet held. Results arrive later through the activity's
     * onRequestPermissionsResult, which must call this helper's method of the same name.
     */
    public void requestPermissions(int requestCode, List<String> permissions, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Lower then Marshmallow, no dynamic permission
            callback.onGranted(permissions);
            return;
        }
        // When all permissions are held, onGranted runs synchronously before this method returns.
        if (hasAllPermissions(activity, permissions)) {
            callback.onGranted(permissions);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingRequest pendingPermissionRequest = new PendingRequest();
                pendingPermissionRequest.callback = callback;
                pendingPermissionRequest.permissions = permissions;
                pendingPermissionRequest.requestCode = requestCode;

                // A second call with a code that is still pending returns here and its callback is
                // never called; the first request's callback still gets the result.
                if (pendingRequests.containsKey(requestCode)) {
                    return;
                }

                pendingRequests.put(requestCode, pendingPermissionRequest);

                // The framework takes an array, so the list is copied into one sized to match.
                String[] perms = new String[permissions.size()];
                permissions.toArray(perms);
                activity.requestPermissions(perms, requestCode);
            }
        }
    }

    /**
     * Same flow as the activity version, but the dialog is launched through the support Fragment.
     * The result therefore reaches that fragment's onRequestPermissionsResult, which must forward
     * it here. The held-permission check still uses the helper's activity.
     */
    public void requestPermissions(Fragment fragment, int requestCode, List<String> permissions, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Lower then Marshmallow, no dynamic permission
            callback.onGranted(permissions);
            return;
        }
        if (hasAllPermissions(activity, permissions)) {
            callback.onGranted(permissions);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingRequest pendingPermissionRequest = new PendingRequest();
                pendingPermissionRequest.callback = callback;
                pendingPermissionRequest.permissions = permissions;
                pendingPermissionRequest.requestCode = requestCode;

                if (pendingRequests.containsKey(requestCode)) {
                    return;
                }

                pendingRequests.put(requestCode, pendingPermissionRequest);

                String[] perms = new String[permissions.size()];
                permissions.toArray(perms);
                fragment.requestPermissions(perms, requestCode);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Removing the entry before the callback frees the code for reuse, so each request is
        // answered at most once; codes not issued by this helper give null and are ignored.
        PendingRequest pendingPermissionRequest = pendingRequests.remove(requestCode);
        if (pendingPermissionRequest == null) {
            return;
        }
        // One denied permission is enough to send the whole stored list to onDenied.
        if (allGranted(permissions, grantResults)) {
            pendingPermissionRequest.callback.onGranted(pendingPermissionRequest.permissions);
        } else {
            pendingPermissionRequest.callback.onDenied(pendingPermissionRequest.permissions);
        }
    }

    private boolean allGranted(String[] permissions, int[] grantResults) {
        // Starts false for an empty result array, so an interrupted request with no results counts
        // as denied; otherwise every entry must be PERMISSION_GRANTED, and [GRANTED, DENIED] gives
        // false.
        boolean allGranted = grantResults.length > 0;
        if (grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; ++i) {
                allGranted = allGranted && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return allGranted;
    }

    public void checkLocationOp(String op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_FINE_LOCATION, Binder.getCallingUid(), activity.getPackageName());
        }
    }

    /**
     * Only called after the SDK checks above, since checkSelfPermission exists from API 23. An
     * empty list returns true, and the && stops calling checkSelfPermission after the first
     * missing permission.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean hasAllPermissions(Activity activity, List<String> perms) {
        boolean allGranted = true;

        for (int i = 0; i < perms.size(); ++i) {
            allGranted = allGranted && activity.checkSelfPermission(perms.get(i)) == PackageManager.PERMISSION_GRANTED;
        }

        return allGranted;
    }

    /**
     * Remembers what one request asked for, so onRequestPermissionsResult can answer the right
     * callback with the original list.
     */
    private static class PendingRequest {
        public int requestCode;
        public PermissionCallback callback;
        public List<String> permissions;
    }
}
