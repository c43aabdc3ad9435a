/*
 * Builds a request from permission names, expanding the image-and-video token into the platform's
 * names for the running SDK. request either calls back at once or asks the system and parks itself
 * in a static slot until onResult arrives. Only one request can wait at a time; a newer one
 * replaces it.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the top activity for permissions; the callback runs once all of them are granted.
 */
public class StkPermissionHelper {
    /** Stands for the platform's permission to read images and videos. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static StkPermissionHelper sPending;
    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    private ACallback mCallback;

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                helper.mPermissions.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                helper.mPermissions.add("android.permission.READ_MEDIA_IMAGES");
                helper.mPermissions.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                helper.mPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        return helper;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity activity = ActivityUtils.getTopActivity();
        for (String permission : mPermissions) {
            // If any permission is missing, the description is shown as a toast and all listed
            // permissions are asked for together with request code 1.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort(mDesc);
                sPending = this;
                activity.requestPermissions(mPermissions.toArray(new String[0]), 1);
                return;
            }
        }
        // Reached when every permission is already held, and also for an empty list; a callback
        // must have been set.
        mCallback.onGranted();
    }

    /** The answer to request(), handed on by the activity that asked; none when it was cancelled. */
    public static void onResult(int[] grantResults) {
        StkPermissionHelper pending = sPending;
        // Cleared before checking, so a repeated result cannot run the callback twice.
        sPending = null;
        if (pending == null || grantResults.length == 0) return;
        for (int result : grantResults) {
            // A single denial ends it silently, with no callback and no message.
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        pending.mCallback.onGranted();
    }

    public interface ACallback {
        void onGranted();
    }
}
