package chat.poltergeist;

import android.app.Application;
import android.content.pm.PackageManager;

import chat.poltergeist.data.DataManager;
import chat.poltergeist.util.BenchmarkUtil;
import chat.poltergeist.util.PgRes;
import chat.poltergeist.util.UiThreadUtil;

import java.text.DateFormat;

/**
 * The application: sets up the resources, the data manager (services, Layer, stored login) and
 * then restores the stored lists of the logged-in user.
 */
public class PgApplication extends Application {

    /**
     * Formats for message and list times: the time for today, the date for older ones. Used on the
     * UI thread only.
     */
    public static final DateFormat TIME_FORMAT = DateFormat.getTimeInstance(DateFormat.SHORT);
    public static final DateFormat DATE_FORMAT = DateFormat.getDateInstance(DateFormat.SHORT);

    @Override
    public void onCreate() {
        super.onCreate();
        // Each BenchmarkUtil.log call returns the value the next step is measured from, so every
        // step is timed on its own.
        long time = System.nanoTime();
        UiThreadUtil.init();
        PgRes.init(this);
        time = BenchmarkUtil.log("PgApplication.pgRes", time);
        DataManager.init(this);
        time = BenchmarkUtil.log("PgApplication.dataManager", time);
        // This must follow DataManager.init above.
        DataManager dataManager = DataManager.getInstance();
        // Only a logged-in user has stored lists; after a logout they are cleared.
        if (dataManager.getPgService().isLoggedIn()) {
            dataManager.load();
        }
        BenchmarkUtil.log("PgApplication.load", time);
    }

    /**
     * The version code of the installed package, 0 when unknown.
     */
    public int getBuildNr() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Callers get 0 both when the lookup fails and when no version code is known.
            return 0;
        }
    }
}
