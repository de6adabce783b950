/*
 * Result handler for both launchers BaseActivity registers, turning each result into a call to
 * onPermissionGranted or onPermissionDenied. Kind 0 receives an ActivityResult, ignores its
 * contents and checks access again according to the activity's permissionState. Any other kind
 * receives the RequestMultiplePermissions map from permission name to granted flag.
 */
package app.ui;

import android.os.Build;
import android.os.Environment;

import com.tool.clean_planner.base.BaseApplication;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

import permission.PermissionChecker;


import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int callbackType;
    public final BaseActivity activity;

    public PermissionResultCallback(BaseActivity activity, int type) {
        this.callbackType = type;
        this.activity = activity;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object value) {
        int type = this.callbackType;
        int granted = 1;
        BaseActivity act = this.activity;
        switch (type) {
            case 0:
                ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(act, "this$0");
                
                int state = act.permissionState;
                // State 1 first sets BaseApplication.returningFromSettings, then asks
                // Environment.isExternalStorageManager on API 30 and up; below API 30 neither hook
                // is called.
                if (state == 1) {
                    BaseApplication.returningFromSettings = true;
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (Environment.isExternalStorageManager()) {
                            act.onPermissionGranted();
                            return;
                        } else {
                            act.onPermissionDenied();
                            return;
                        }
                    }
                } else if (state == 2) {
                    // State 2 hands the check to a PermissionChecker for this activity.
                    if (new PermissionChecker(act).isGranted()) {
                        act.onPermissionGranted();
                        return;
                    } else {
                        act.onPermissionDenied();
                        return;
                    }
                }
                return;
            default:
                Map map = (Map) value;
                Intrinsics.checkNotNullParameter(act, "this$0");
                
                Iterable entries = (Iterable) map.entrySet();
                // Granted only when every requested permission was granted
                if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        if (!((Boolean) ((Map.Entry) iterator.next()).getValue()).booleanValue()) {
                            granted = 0;
                            break;
                        }
                    }
                }
                
                if (granted != 0) {
                    act.onPermissionGranted();
                    return;
                } else {
                    act.onPermissionDenied();
                    return;
                }
        }
    }
}
