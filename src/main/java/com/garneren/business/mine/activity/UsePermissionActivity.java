/*
 * Builds one row for each requested dangerous permission each time the screen resumes. The row
 * shows the permission's label and, from checkSelfPermission, its state. Rows are rebuilt rather
 * than updated, so a change made in system settings shows when the user comes back.
 */
package com.garneren.business.mine.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.workspace.R;

/**
 * The device permissions the app asks for (the manifest's dangerous ones) and whether each is
 * granted; a row opens the app's system settings, where the user changes them.
 */
@Route(path = "/use_permission/list/act")
public class UsePermissionActivity extends BaseStatusActivity {
    private LinearLayout list;

    @Override
    protected int layoutResId() {
        return R.layout.mine_activity_use_permission;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        list = findViewById(R.id.mine_permission_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps rows from doubling on every resume.
        list.removeAllViews();
        PackageManager pm = getPackageManager();
        String[] requested = null;
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            requested = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
        // requestedPermissions is null when the manifest requests none; the list then stays empty.
        if (requested == null) {
            return;
        }
        for (String permission : requested) {
            PermissionInfo pi;
            try {
                // A requested permission the system doesn't know throws here and is skipped.
                pi = pm.getPermissionInfo(permission, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            // The mask strips the flag bits from protectionLevel and leaves the base level. A
            // dangerous permission that also carries flags still counts; normal and signature ones
            // are skipped.
            if ((pi.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) != PermissionInfo.PROTECTION_DANGEROUS) {
                continue;
            }
            View row = LayoutInflater.from(this).inflate(R.layout.mine_item_permission, list, false);
            CharSequence label = pi.loadLabel(pm);
            ((TextView) row.findViewById(R.id.mine_permission_name)).setText(label == null ? permission : label);
            boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
            ((TextView) row.findViewById(R.id.mine_permission_state)).setText(granted
                    ? R.string.mine_permission_granted : R.string.mine_permission_denied);
            // Every row opens the same app-details settings page for this package.
            row.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null))));
            list.addView(row);
        }
    }
}
