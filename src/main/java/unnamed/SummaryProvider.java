/*
 * Supplies a summary CharSequence for a given androidx Preference.
 */
package unnamed;

import androidx.preference.Preference;

public interface SummaryProvider {

    CharSequence getSummary(Preference preference);
}
