package launcher;

import com.pingan.smt.TheApplication;
import com.pingan.smt.ui.activity.SplashActivity;
import com.pingan.smt.ui.activity.privacy.PrivacyConst;

/**
 * The host's part, as Launch is: the app as a phone holds it. A screen started with -Dactivity (as
 * `am start` would) reaches an app whose user agreed earlier: that consent is stored on the device,
 * so it is in the app's preferences before the application is created (with the versions of the two
 * agreements agreed to, 1, which the first splash stored, and the guide's first_open=false, which the
 * consent's last step stores), and the app's own onCreate starts as after a restart.
 * Without -Dactivity the run is a first install (splash, then consent).
 */
public class ReturningUser extends TheApplication {

    @Override
    public void onCreate() {
        if (!System.getProperty("activity", "").isEmpty()) {
            getSharedPreferences(PrivacyConst.SP_FILE_DEFAULT, MODE_PRIVATE).edit()
                    .putBoolean(PrivacyConst.AUTHORIZED, true).putBoolean(PrivacyConst.PERMISSION, true)
                    .putInt(SplashActivity.PRIVACY_PROTOCAL_VERSION, 1).putInt(SplashActivity.SERVICE_PROTOCAL_VERSION, 1).commit();
            getSharedPreferences("welcomePage", MODE_PRIVATE).edit().putBoolean("first_open", false).commit();
        }
        super.onCreate();
    }
}
