/*
 * Adds the "Feature flags" section by reading the public static booleans of manager.FeatureFlags
 * at the moment the report is built. The context argument is not used.
 */
package debugpage;

import android.content.Context;

import manager.FeatureFlags;

/** Debug page: the state flags of the home screen's prompts (manager.FeatureFlags). */
public final class DebugFeatureFlags {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Feature flags");
        // The labels do not follow the field names. For example, isActive is shown as the rate
        // prompt and isRunning as the prompt flow, so keep them in step if the fields change.
        BodyFragment.line(out, "rate prompt active", FeatureFlags.isActive);
        BodyFragment.line(out, "feature active", FeatureFlags.isFeatureActive);
        BodyFragment.line(out, "feature pending", FeatureFlags.isFeaturePending);
        BodyFragment.line(out, "feature running", FeatureFlags.isFeatureRunning);
        BodyFragment.line(out, "prompt flow running", FeatureFlags.isRunning);
        BodyFragment.line(out, "rate prompt on", FeatureFlags.rateEnabled);
        BodyFragment.line(out, "like prompt on", FeatureFlags.likeEnabled);
    }
}
