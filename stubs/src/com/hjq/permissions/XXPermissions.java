// Stand-in for the XXPermissions library (com.hjq.permissions.XXPermissions): asks for runtime permissions.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * with(context).permission(...).request(callback): the permissions not yet granted are asked for
 * through the system dialog, then the callback gets onGranted with those granted and onDenied
 * with those refused.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        for (String permission : permissions) permission(permission);
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) permission(permission);
        return this;
    }

    /**
     * No manifest check is made here, unlike XXPermissions, which in debug builds throws when an
     * asked-for permission is not declared in the app's manifest.
     */
    public void request(OnPermissionCallback callback) {
        FragmentActivity activity = findActivity(context);
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) if (!isGranted(context, permission)) missing.add(permission);
        if (missing.isEmpty() || activity == null) {
            deliver(context, activity, permissions, callback);
            return;
        }
        // Every missing permission goes to the one runtime dialog here, whereas XXPermissions
        // sends special permissions, such as all-files access or drawing over other apps, to their
        // own system settings pages.
        RequestFragment fragment = new RequestFragment();
        fragment.missing = missing.toArray(new String[0]);
        fragment.done = () -> deliver(context, activity, permissions, callback);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    private static void deliver(Context context, @Nullable Activity activity, List<String> permissions,
                                OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(context, permission)) granted.add(permission);
            else denied.add(permission);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    doNotAskAgain = true;
                }
            }
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            boolean granted = Manifest.permission.POST_NOTIFICATIONS.equals(permission)
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    ? NotificationManagerCompat.from(context).areNotificationsEnabled()
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) return false;
        }
        return true;
    }

    /** Opens the system page where the user grants the permissions by hand. */
    public static void startPermissionActivity(@NonNull Context context, @NonNull List<String> permissions) {
        Intent intent;
        if (permissions.contains(Manifest.permission.POST_NOTIFICATIONS) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPermissionActivity(@NonNull Context context, @NonNull String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    @Nullable
    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that runs the system request and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] missing;
        Runnable done;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> finish(true));

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (missing == null) finish(false);
            else launcher.launch(missing);
        }

        private void finish(boolean report) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (report && done != null) done.run();
            done = null;
        }
    }
}
