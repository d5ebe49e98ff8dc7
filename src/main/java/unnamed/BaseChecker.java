/*
 * Subclasses tell whether something keyed by configKey is available.
 */
package unnamed;

import android.content.Context;

public abstract class BaseChecker {
    public abstract boolean checkAvailable(Context context, String configKey);
}
