package unnamed;

import android.content.Context;

public class BaseCheckerImpl extends BaseChecker {

    @Override
    public boolean checkAvailable(Context context, String configKey) {
        long start = System.currentTimeMillis();
        boolean result = false;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1739501951602L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
