package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the maker's permission helper (not served): maps the maker's permission names to
 * the platform's for the running SDK level, answers at once when all are granted, else asks from
 * the top activity, which hands the answer back through {@link #onRequestPermissionsResult}.
 */
public class StkPermissionHelper {
    public static final int REQUEST_CODE = 0x5348;
    private static StkPermissionHelper pending;

    private final List<String> permissions = new ArrayList<>();
    private boolean manageStorage;
    private String desc;
    private ACallback callback;

    public static StkPermissionHelper permission(String... names) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String name : names) {
            helper.permissions.addAll(platformPermissions(name));
        }
        return helper;
    }

    /**
     * All-files access: the settings switch from Android 11 on, storage read and write before.
     */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        StkPermissionHelper helper = new StkPermissionHelper();
        helper.manageStorage = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            helper.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            helper.permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return helper;
    }

    static List<String> platformPermissions(String name) {
        boolean mediaSplit = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        List<String> list = new ArrayList<>();
        switch (name) {
            case "stark.permission.ACCESS_IMAGE_VIDEO":
                if (mediaSplit) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                }
                break;
            case "stark.permission.ACCESS_AUDIO":
                if (mediaSplit) {
                    list.add(Manifest.permission.READ_MEDIA_AUDIO);
                }
                break;
            case "stark.permission.ACCESS_ALL_MEDIA":
                if (mediaSplit) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                    list.add(Manifest.permission.READ_MEDIA_AUDIO);
                }
                break;
            default:
                return Collections.singletonList(name);
        }
        if (!mediaSplit) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return list;
    }

    /**
     * Shown to the user while the permission is asked for.
     */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Activity activity = ActivityUtils.getTopActivity();
        if (isGranted(activity)) {
            callback.onGranted();
            return;
        }
        pending = this;
        if (desc != null) {
            ToastUtils.showLong(desc);
        }
        if (manageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    private boolean isGranted(Activity activity) {
        if (manageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The user's answer to the pending request, from the system dialog or the settings screen.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode) {
        StkPermissionHelper helper = pending;
        if (requestCode != REQUEST_CODE || helper == null) {
            return;
        }
        pending = null;
        if (helper.isGranted(activity)) {
            helper.callback.onGranted();
            return;
        }
        boolean alwaysDenied = false;
        for (String permission : helper.permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                alwaysDenied = true;
            }
        }
        helper.callback.onDenied(alwaysDenied);
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied(boolean alwaysDenied) {
        }
    }
}
