/*
 * Reports which screen the user is on to Google Analytics, lets the user switch that reporting
 * off, and sets up a Mixpanel instance and a fuller crash description. Activities report
 * themselves through trackScreen, and dialogs through trackDialogOpened and trackDialogClosed.
 * Each of these calls ends in updateScreen, which prefers a showing dialog over the active
 * activity and sends a screen view only when the chosen screen differs from the last one. The
 * opt-out flag lives in a private preferences file, is read once in the constructor and drives the
 * analytics dry-run mode.
 */
package chat.poltergeist.data;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import chat.poltergeist.screens.PgActivity;

import com.google.android.gms.analytics.ExceptionParser;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class PgTracker {

    private static final String GA_TRACKING_ID = "YOUR_GA_TRACKING_ID";
    private static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";

    private final GoogleAnalytics analytics;
    private final Tracker tracker;
    private final MixpanelAPI mixpanel;

    private static final String PREF_NAME = "tracking";
    private static final String PREF_KEY_TRACKING_DISABLED = "disabled";
    private final SharedPreferences pref;
    /**
     * Starts false, so the constructor's preference read falls back to tracking enabled when
     * nothing is stored.
     */
    private boolean trackingDisabled;
    /**
     * Last screen passed to the private updateScreen, compared by identity to suppress repeat
     * hits; it changes even while tracking is disabled.
     */
    private ScreenName trackedScreenName;

    private PgActivity activeActivity;

    /**
     * At most one dialog is tracked at a time; opening a new one replaces the previous one.
     */
    private Dialog dialog;
    private ScreenName dialogScreenName;

    public PgTracker(Application application) {
        this.analytics = GoogleAnalytics.getInstance(application);
        this.tracker = analytics.newTracker(GA_TRACKING_ID);
        tracker.enableExceptionReporting(true);

        pref = application.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        trackingDisabled = pref.getBoolean(PREF_KEY_TRACKING_DISABLED, trackingDisabled);
        // Dry-run keeps Google Analytics from sending hits while the user has opted out.
        analytics.setDryRun(trackingDisabled);

        mixpanel = MixpanelAPI.getInstance(application, MIXPANEL_TOKEN);

        // Runs after exception reporting is enabled. The exceptionParser field is already set here
        // because field initializers run before the constructor body.
        setCurrentExceptionParser();
    }

    private void setCurrentExceptionParser() {

        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();

        // Acts only when the default handler is an ExceptionReporter; any other handler is left as
        // it is.
        if(currentHandler instanceof ExceptionReporter) {
            ExceptionReporter exceptionReporter = (ExceptionReporter) currentHandler;
            exceptionReporter.setExceptionParser(exceptionParser);
        }

    }

    ExceptionParser exceptionParser = new ExceptionParser() {
        @Override
        public String getDescription(String thread, Throwable throwable) {
            // Puts the whole stack trace into the reported description, not just the exception.
            return "Thread: " + thread + "\nException: " + ExceptionUtils.getStackTrace(throwable);
        }
    };

    public void trackScreen(PgActivity activity) {
        activeActivity = activity;
        updateScreen();
    }

    public void trackDialogOpened(ScreenName screenName, Dialog dialog) {
        dialogScreenName = screenName;
        this.dialog = dialog;
        updateScreen();
    }

    public void trackDialogClosed(Dialog dialog) {
        // Only the tracked dialog's closing clears it; an older one leaves a newer one tracked.
        if (this.dialog == dialog) this.dialog = null;
        updateScreen();
    }

    public void updateScreen() {

        // A dialog takes precedence. One dismissed without trackDialogClosed is dropped here, and
        // the call repeats so the activity is reported instead.
        if(dialog != null) {
            if(dialog.isShowing()) {
                updateScreen(dialogScreenName);
            } else {
                dialog = null;
                updateScreen();
            }
        } else if(activeActivity != null){

            ScreenName screenName = activeActivity.getScreenName();

            // When the activity returns null, nothing is sent and the last tracked screen stays as
            // it was.
            if(screenName != null) {
                updateScreen(screenName);
            }
        }

    }

    private void updateScreen(ScreenName screenName) {
        // Calling trackScreen twice for an activity with the same ScreenName sends one hit only.
        if(screenName != trackedScreenName) {
            trackedScreenName = screenName;
            // Because trackedScreenName changes even when tracking is disabled, turning tracking
            // back on sends nothing until the screen changes.
            if (!trackingDisabled) {
                tracker.setScreenName(screenName.getNameGa());
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        }
    }

    public boolean isTrackingDisabled() {
        return trackingDisabled;
    }

    @SuppressLint("CommitPrefEdits")
    public void setTrackingDisabled(boolean trackingDisabled) {

        if(this.trackingDisabled != trackingDisabled) {
            this.trackingDisabled = trackingDisabled;
            // commit writes synchronously, so the choice is on disk before this method returns.
            pref.edit().putBoolean(PREF_KEY_TRACKING_DISABLED, trackingDisabled).commit();
            analytics.setDryRun(trackingDisabled);
        }
    }

    public void disableForTests() {
        // Changes only the dry-run mode, not trackingDisabled or the stored flag. A later
        // setTrackingDisabled(false), while the flag is already false, leaves dry-run on.
        analytics.setDryRun(true);
    }
}
