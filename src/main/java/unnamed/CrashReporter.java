/*
 * One shared instance is set up through its setters; enable() then installs it as the default
 * uncaught-exception handler and remembers the handler it replaced. On a crash it writes the stack
 * trace to crash-report.txt in the app's files dir and may post a notification. The crash is then
 * passed on to the previous handler, if there was one. The notification opens ReportDialog, which
 * either sends the file through NetworkClient or deletes it. The context and the resources must be
 * set before a crash, because both are read here.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.telravik.tool.network.response.IResponse;
import com.telravik.tool.statistics.internal.crashreport.ReportingInteractionMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Catches the app's uncaught exceptions while enabled and keeps the last one's stack trace as a report. In
 * NOTIFICATION mode it tells of the crash with a notification; tapping it asks whether to send the report
 * to the report URI. Icons and texts come from the resources under CrashReportInitializer's keys.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private static final CrashReporter INSTANCE = new CrashReporter();
    private static final String CHANNEL = "crash_reports";
    /**
     * The id is fixed, so a later crash's notification replaces an earlier one rather than
     * stacking.
     */
    private static final int NOTIFICATION_ID = 666;

    private Uri reportUri;
    private ReportingInteractionMode interactionMode;
    /**
     * Maps CrashReportInitializer's keys to resource ids. The empty default holds none of them, so
     * setResources must run before a notification or the dialog is built.
     */
    private Bundle resources = new Bundle();
    private Context context;
    /**
     * enabled only gates writing the report. installed makes enable() hook the handler once, so
     * disable() leaves the hook in place and just skips the report.
     */
    private boolean enabled;
    private boolean installed;
    /**
     * The default handler found at the first enable(); each crash is forwarded to it afterwards,
     * whether reporting is enabled or not.
     */
    private Thread.UncaughtExceptionHandler previous;

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void setReportUri(Uri reportUri) {
        this.reportUri = reportUri;
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    public void setResources(Bundle resources) {
        this.resources = resources;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void enable() {
        enabled = true;
        if (!installed) { // once: handlers installed later pass the crash on to this one
            installed = true;
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public void disable() {
        enabled = false;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // While disabled, the crash is only forwarded, and any earlier report file stays as it is.
        if (enabled) {
            // FileOutputStream truncates the file, so only the latest crash's trace is kept. A
            // failed write also skips the notification, since both are in this try.
            try (FileOutputStream out = new FileOutputStream(reportFile())) {
                out.write(Log.getStackTraceString(error).getBytes(StandardCharsets.UTF_8));
                // In any other mode, null included, the report is only written.
                if (interactionMode == ReportingInteractionMode.NOTIFICATION) {
                    notifyCrash();
                }
            } catch (IOException e) {
                Log.e("CrashReporter", "the report could not be kept", e);
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    private File reportFile() {
        return new File(context.getFilesDir(), "crash-report.txt");
    }

    private void notifyCrash() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = context.getString(resources.getInt(CrashReportInitializer.titleKey));
        // Channels exist only from Android O on. Creating one with an existing id again just
        // updates it, so this can run on each crash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent dialog = new Intent(context, ReportDialog.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Auto-cancel removes the notification once tapped. The PendingIntent uses request code 0
        // and the same intent each time, so every crash reuses one.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(resources.getInt(CrashReportInitializer.errorIconKey))
                .setTicker(context.getString(resources.getInt(CrashReportInitializer.tickerKey)))
                .setContentTitle(title)
                .setContentText(context.getString(resources.getInt(CrashReportInitializer.textKey)))
                .setContentIntent(PendingIntent.getActivity(context, 0, dialog, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }

    /** Sends the kept report to the report URI; it is dropped once the server took it. */
    private void send() throws IOException {
        // Reads the whole report into memory. A missing file throws NoSuchFileException, an
        // IOException, which ReportDialog logs as no report to send.
        String report = new String(Files.readAllBytes(reportFile().toPath()), StandardCharsets.UTF_8);
        // setReportUri must run first: String.valueOf turns a null URI into the text "null".
        NetworkClient.create(String.valueOf(reportUri)).addParam("report", report).enqueue(new IResponse<Object>() {
            @Override
            public void onSuccess(Object answer) {
                // Because the file is deleted only on success, a failed send keeps the report for
                // another try.
                reportFile().delete();
            }

            @Override
            public void onFailure(String code, String message) {
                TaggedLogger.log("CrashReporter", "the report stays, sending failed: " + message);
            }
        });
    }

    /** Opened by the crash notification: asks whether to send the report, and sends or drops it. */
    public static class ReportDialog extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The dialog's icon, title and text come from the shared instance's resources, so
            // setResources must have run in this process before the tap.
            CrashReporter reporter = getInstance();
            Bundle resources = reporter.resources;
            // OK sends the report and Cancel deletes it. Dismissing the dialog either way finishes
            // this activity, so no empty screen stays behind.
            new AlertDialog.Builder(this)
                    .setIcon(resources.getInt(CrashReportInitializer.infoIconKey))
                    .setTitle(resources.getInt(CrashReportInitializer.dialogTitleKey))
                    .setMessage(resources.getInt(CrashReportInitializer.dialogTextKey))
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        try {
                            reporter.send();
                        } catch (IOException e) {
                            TaggedLogger.log("CrashReporter", "no report to send");
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> reporter.reportFile().delete())
                    .setOnDismissListener(dialog -> finish())
                    .show();
        }
    }
}
