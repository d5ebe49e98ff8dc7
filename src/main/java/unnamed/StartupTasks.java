package unnamed;

import com.renrilin.stepaward.base.utils.CommonApp;
import com.renrilin.stepaward.module.notify.material.MaterialNotification;
import com.renrilin.stepaward.bridge_wallpaper.WallPaperBridgeManager;

/**
 * The app's deferred startup work, run once per process: with the process (Bootstrap) or when the
 * main screen starts (MainTabPresenter), whichever comes first.
 */
public class StartupTasks {
    /**
     * LiveWallpaperServiceTest resets this field by name through reflection, so renaming it breaks
     * that test.
     */
    private static boolean done;

    public static void run() {
        if (done) {
            return;
        }
        // Set before the work starts, so a task that throws doesn't make the next call run
        // everything again.
        done = true;
        // the timed promotion whose window is open now, counted as shown: at most twice a day each
        if (UserSession.INSTANCE.activateMatchingAct()) {
            UserSession.INSTANCE.incrementActCount(UserSession.INSTANCE.getLastActType());
        }
        // the resident notification: posted afresh, then re-posted on its timer until it has been opened
        MaterialNotification.INSTANCE.init();
        MaterialNotification.INSTANCE.checkAndShow(CommonApp.app().getAppContext());
        // the live wallpaper, until the user has set it
        WallPaperBridgeManager.INSTANCE.askToSetWallpaper(CommonApp.app().getAppContext());
    }
}
