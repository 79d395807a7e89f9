package com.ellazo.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ellazo.doctor.base.BaseSingleUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command's host (start.sh; not part of the test run): starts the stand-in server on
 * 127.0.0.1, points the app's host setting at it, then starts the app as Android does — MyApp is
 * created by Robolectric from the manifest, then the launcher activity, then each activity the
 * app starts — and writes the screen it reaches to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        int port = Integer.getInteger("start.port", 0);
        try (StubServer server = StubServer.start(port, new File("stubs/server/data.json"))) {
            System.out.println("stand-in server on " + server.url());
            BaseSingleUser.getInstance().setHostUrl(server.url());
            BaseSingleUser.getInstance().setUploadHostUrl(server.url());

            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
            // The first launcher match gets an explicit component, which start() reads to find the
            // class.
            launcher.setClassName(app, found.get(0).activityInfo.name);

            Activity top = start(launcher);
            // Wall-clock budget taken from start.millis, 5000 ms by default.
            long end = System.currentTimeMillis() + Long.getLong("start.millis", 5000);
            while (System.currentTimeMillis() < end) {
                // Advances the paused main looper by 100 ms, running posted and delayed work that
                // falls due in that time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Takes at most one started intent per pass, and only from the current top
                // activity.
                Intent next = shadowOf(top).getNextStartedActivity();
                if (next != null) {
                    top = start(next);
                }
                // Real time for other threads to post back to the main looper before the next
                // pass.
                Thread.sleep(50);
            }
            File png = new File("target/screen.png");
            write(top, png);
            System.out.println("reached " + top.getClass().getSimpleName() + "; screen written to " + png.getPath());
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("starting " + type.getSimpleName());
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Draws the activity's window and the dialogs shown over it. */
    private static void write(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // The list can hold dialogs that were dismissed since, hence the isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View view = dialog.getWindow().getDecorView();
                canvas.save();
                // Centres the dialog on the screen: for example, a 600 px wide dialog on the 720
                // px wide screen is shifted 60 px right.
                canvas.translate((decor.getWidth() - view.getWidth()) / 2f, (decor.getHeight() - view.getHeight()) / 2f);
                // Alpha 0x66 (102 of 255, about 40%) black dims the activity behind each dialog.
                canvas.drawARGB(0x66, 0, 0, 0);
                view.draw(canvas);
                canvas.restore();
            }
        }
        // Creates target/ if it is missing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
