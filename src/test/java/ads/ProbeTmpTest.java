package ads;

import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTmpTest {
    @Test
    public void probe() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("PROBE net=" + AdManager.isNetworkAvailable(app));
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        System.out.println("PROBE active=" + cm.getActiveNetwork());
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        System.out.println("PROBE net2=" + AdManager.isNetworkAvailable(app));
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        System.out.println("PROBE esm=" + Environment.isExternalStorageManager());
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        System.out.println("PROBE esm after grant=" + Environment.isExternalStorageManager());
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        System.out.println("PROBE esm after ignored=" + Environment.isExternalStorageManager());
    }
}
