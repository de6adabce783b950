/*
 * Runs the whole app on Robolectric for a stretch of wall-clock time as a headless session rather
 * than a test with assertions. It first prepares the host side: a config server unless one is
 * given, a granted notification permission, and real disk figures. Then it starts the launcher
 * activity, plays the first-run agreement if shown, and loops: advance the main looper, collect
 * every activity start the open screens requested, and build each one in turn. Every built screen
 * is drawn to a numbered PNG, and the window is pushed to 3 s ahead whenever new screens appear,
 * so the run ends only after a quiet spell.
 */
package com.tool.clean_planner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.utils.cleaner.total.qwer.R;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The start command (README): `mvn -q test -Dtest=AppRunner`. Robolectric plays the device: it creates
 * the manifest's Application, then this starts the manifest's launcher activity, keeps the main
 * looper running (its clock at the wall clock's pace) and starts each activity the app asks for,
 * saving a PNG of every screen to target/screens/. Without -Dconfig.server it starts the config
 * server stand-in. On the first run's agreement it plays the user once: tick, Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    /**
     * Initial length of the run loop, in real milliseconds.
     */
    private static final long RUN_MILLIS = 30000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final File screens = new File("target/screens");
    /**
     * Shared by save for the file-name prefix, so the files sort in the order screens were opened.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        ConfigServer server = null;
        if (System.getProperty("config.server") == null) {
            // Port 0 lets the system pick a free port; address() then reports the one actually
            // bound.
            server = ConfigServer.start(0, new File(ConfigServer.DEFAULT_CONFIG_FILE), false);
            // Published as a system property so code reading config.server finds this server; when
            // the property is already set the block is skipped and the given address is used.
            System.setProperty("config.server", server.address());
            System.out.println("host: config server stand-in at " + server.address());
        }
        // the answer a user gives to the notification permission dialog this host has no screen for
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // the device's disks, as home's storage line reads them: this machine's figures for the nearest existing folder
        for (File path : new File[] {Environment.getExternalStorageDirectory(), Environment.getRootDirectory()}) {
            File disk = path.getAbsoluteFile();
            // The storage directories may not exist on this machine, so this climbs to the nearest
            // existing ancestor; it relies on some ancestor, at worst the root, existing.
            while (!disk.exists()) {
                disk = disk.getParentFile();
            }
            // Stats are registered under the original path, since that is the path the app
            // queries, though the figures come from the ancestor.
            ShadowStatFs.registerStats(path, blocks(disk.getTotalSpace()), blocks(disk.getFreeSpace()), blocks(disk.getUsableSpace()));
        }
        screens.mkdirs();
        Deque<Activity> open = new ArrayDeque<>();
        open.push(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        View start = open.peek().findViewById(R.id.tv_start);
        // The Start button is only visible on the first run's agreement screen; otherwise the user
        // step is skipped.
        if (start != null && start.getVisibility() == View.VISIBLE) {
            System.out.println("user: ticks the agreement and taps Start");
            // The agreement is ticked before Start is tapped, as a user would.
            open.peek().findViewById(R.id.iv_agreement).performClick();
            start.performClick();
        }
        try {
            // end is reassigned inside the loop, and the condition reads it afresh each round.
            for (long end = System.currentTimeMillis() + RUN_MILLIS; System.currentTimeMillis() < end; ) {
                // 50 ms of looper time plus 50 ms of real sleep keep the emulated clock near
                // wall-clock pace and give background threads time to run.
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                List<Intent> started = new ArrayList<>();
                for (Activity activity : open) {
                    // getNextStartedActivity removes each intent as it returns it, so every
                    // request is started once.
                    for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                        // Adding at index 0 starts the collected intents in reverse of the order
                        // they were found.
                        started.add(0, next);
                    }
                }
                for (Intent intent : started) {
                    open.push(start(intent));
                }
                if (!started.isEmpty()) {
                    // Any new screen moves the end to 3 s from now.
                    end = System.currentTimeMillis() + 3000L;
                }
            }
        } finally {
            // The server is stopped even when starting a screen throws.
            if (server != null) {
                server.stop();
            }
        }
    }

    private static int blocks(long bytes) {
        // Converts bytes to ShadowStatFs blocks, capping at Integer.MAX_VALUE because
        // registerStats takes ints; a disk too big for an int count reads as the largest int
        // instead of wrapping negative.
        return (int) Math.min(Integer.MAX_VALUE, bytes / ShadowStatFs.BLOCK_SIZE);
    }

    private Activity start(Intent intent) throws Exception {
        // The class comes from the intent's explicit component; an intent without one has a null
        // component and fails here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and making it visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 300 ms of looper time lets the new screen lay out and run its first posts before it is
        // drawn.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        save(activity);
        return activity;
    }

    private void save(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) guards createBitmap, which rejects a zero width or height, as a decor
        // view that never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third screen opened, of a class named Home, is saved as 03-Home.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getName() + " -> " + file);
    }
}
