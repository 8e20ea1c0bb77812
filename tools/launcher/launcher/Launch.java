package launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, not a test (kept out of the test run by its name): what `am start` is on a phone.
 * Robolectric builds the application from the manifest; this starts the launcher activity, or the
 * activity given by -Dactivity=CLASS with -Dextras=key=value,... as an intent would, then lets the
 * app's own flow go on (each activity that the app starts is started in turn, each service that it
 * starts is created and started, as the system would, on a named wifi network with location off; each
 * runtime permission request is answered as the system's dialog with 允许 tapped, and the package manager
 * knows the platform permissions that the manifest requests) for -Dseconds=N, prints the screen
 * (activity, visible texts) and writes it as a PNG to -Dpng=FILE. A run with -Dactivity is a returning
 * user's (the consent given earlier is stored: {@link ReturningUser}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowLocalServerSocket.class, application = ReturningUser.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the phone's network as it names it (Robolectric's default has no type name, which the push SDK reads)
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        // the device's location is off: the host has no position source (Robolectric's providers are on, never with a fix)
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        knowPermissions(app);
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        long end = System.currentTimeMillis() + 1000L * Long.parseLong(System.getProperty("seconds", "8"));
        Activity shown = null;
        while (intent != null) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            shown = controller.get();
            System.out.println("started " + shown.getClass().getName());
            intent = null;
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
                Thread.sleep(50);
                for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                    startService(service);
                }
                intent = shadowOf(app).getNextStartedActivity();
                // a permission request (an activity's, or a fragment's through its activity) gets the dialog's answer
                if (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                    shadowOf(shown).receiveResult(intent, Activity.RESULT_OK, new Intent()
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, allow(names)));
                    intent = null;
                }
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("intent outside the app: " + intent);
                    intent = null;
                }
            }
        }
        print(shown);
    }

    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static int starts;

    /** The system's permission dialog with 允许 tapped: each permission asked is granted (results all 0, GRANTED). */
    private static int[] allow(String[] permissions) {
        System.out.println("permission allowed: " + String.join(",", permissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        return new int[permissions.length];
    }

    /**
     * The system knows the platform's permissions (Robolectric's package manager knows none): those that the
     * app's manifest requests, as the platform's own manifest declares them (group, protection level, label).
     */
    private static void knowPermissions(Application app) throws Exception {
        PackageManager pm = app.getPackageManager();
        List<String> requested = Arrays.asList(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        String ns = "http://schemas.android.com/apk/res/android";
        XmlResourceParser xml = Resources.getSystem().getAssets().openXmlResourceParser("AndroidManifest.xml");
        for (int event; (event = xml.next()) != XmlPullParser.END_DOCUMENT; ) {
            if (event == XmlPullParser.START_TAG && xml.getName().equals("permission")
                    && requested.contains(xml.getAttributeValue(ns, "name"))) {
                PermissionInfo info = new PermissionInfo();
                info.name = xml.getAttributeValue(ns, "name");
                info.packageName = "android";
                info.group = xml.getAttributeValue(ns, "permissionGroup");
                info.protectionLevel = xml.getAttributeIntValue(ns, "protectionLevel", PermissionInfo.PROTECTION_NORMAL);
                info.nonLocalizedLabel = Resources.getSystem().getText(xml.getAttributeResourceValue(ns, "label", 0), null);
                info.nonLocalizedDescription = Resources.getSystem().getText(xml.getAttributeResourceValue(ns, "description", 0), null);
                shadowOf(pm).addPermissionInfo(info);
            }
        }
    }

    /** A service is created once, as the system does; each later start is another start command. */
    private static void startService(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            return;
        }
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            System.out.println("started service " + name);
            controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            services.put(name, controller);
        }
        controller.withIntent(intent).startCommand(0, ++starts);
    }

    private static void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        for (String text : texts) System.out.println("  " + text);
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== png: " + png.getAbsolutePath());
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
