/*
 * Calls ActivityOptions.setShareIdentityEnabled from a static method that @DoNotInline keeps from
 * being inlined into callers.
 */
package unnamed;

import android.app.ActivityOptions;

import androidx.annotation.DoNotInline;

public abstract class ActivityOptionsHelper {
    @DoNotInline
    public static void setShareIdentity(ActivityOptions activityOptions, boolean enabled) {
        activityOptions.setShareIdentityEnabled(enabled);
    }
}
