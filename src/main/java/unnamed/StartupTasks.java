package unnamed;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepaward.bridge_wallpaper.WallPaperBridgeManager;

/**
 * The app's deferred startup work, run once per process: with the process (Bootstrap) or when the
 * main screen starts (MainTabPresenter), whichever comes first.
 */
public class StartupTasks {
    private static boolean done;

    public static void run() {
        if (done) {
            return;
        }
        done = true;
        // the timed promotion whose window is open now, counted as shown: at most twice a day each
        if (UserSession.INSTANCE.activateMatchingAct()) {
            UserSession.INSTANCE.incrementActCount(UserSession.INSTANCE.getLastActType());
        }
        // the live wallpaper, until the user has set it
        WallPaperBridgeManager.INSTANCE.askToSetWallpaper(Utils.getApp());
    }
}
