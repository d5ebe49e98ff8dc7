package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.telravik.tool.statistics.R;
import com.telravik.tool.statistics.internal.crashreport.ReportingInteractionMode;

public class CrashReportInitializer implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final static String logTag = CipherHelper.decode("");

    public static final String errorIconKey = CipherHelper.decode("");
    public final static String tickerKey = CipherHelper.decode("");
    public static final String titleKey = CipherHelper.decode("");
    public static final String textKey = CipherHelper.decode("");

    public final static String infoIconKey = CipherHelper.decode("");
    public final static String dialogTitleKey = CipherHelper.decode("");
    public static final String dialogTextKey = CipherHelper.decode("");
    public final static String extraResourceKey = CipherHelper.decode("");
    public final static String secondExtraResourceKey = CipherHelper.decode("");
    public final static String thirdExtraResourceKey = CipherHelper.decode("");

    public static final String enabledKey = CipherHelper.decode("");

    public Context context = null;
    public SharedPreferences preferences = null;

    private static CrashReportInitializer initializer; // held here: the preferences hold their listeners only weakly

    public static void start(Context context) {
        initializer = new CrashReportInitializer();
        initializer.init(context);
    }

    public String reportPath() {
        return CipherHelper.decode("");
    }

    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }

    public Bundle buildNotificationResources() {
        Bundle resources = new Bundle();
        resources.putInt(errorIconKey, android.R.drawable.stat_notify_error);
        resources.putInt(tickerKey, R.string.crash_notif_ticker_text);
        resources.putInt(titleKey, R.string.crash_notif_title);
        resources.putInt(textKey, R.string.crash_notif_text);
        resources.putInt(infoIconKey, android.R.drawable.ic_dialog_info);
        resources.putInt(dialogTitleKey, R.string.crash_dialog_title);
        resources.putInt(dialogTextKey, R.string.crash_dialog_text);
        return resources;
    }

    public final void init(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        this.preferences.registerOnSharedPreferenceChangeListener(this);
        boolean enabled = false;

        try {
            enabled = this.preferences.getBoolean(enabledKey, true);
        } catch (Exception e) {
            // reporting stays disabled when the value cannot be read
        }
        if (enabled) {
            this.startReporting();
        } else {
            TaggedLogger.log(logTag, CipherHelper.decode("") + this.context.getPackageName() + CipherHelper.decode(""));
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (enabledKey.equals(key)) {
            Boolean enabled = Boolean.valueOf(false);
            try {
                enabled = Boolean.valueOf(this.preferences.getBoolean(enabledKey, true));
            } catch (Exception e) {
                // reporting is turned off when the value cannot be read
            }
            if (enabled) {
                this.startReporting();
            } else {
                CrashReporter.getInstance().disable();
            }
        }
    }

    public final void startReporting() {
        TaggedLogger.log(logTag, CipherHelper.decode("") + this.context.getPackageName() + CipherHelper.decode(""));
        CrashReporter reporter = CrashReporter.getInstance();
        reporter.setReportUri(this.getReportUri());
        reporter.setInteractionMode(this.getInteractionMode());
        reporter.setResources(this.buildNotificationResources());
        reporter.setContext(context.getApplicationContext());
        reporter.enable();
    }

    public Uri getReportUri() {
        return Uri.parse(CipherHelper.decode("") + this.reportPath() + CipherHelper.decode(""));
    }
}
