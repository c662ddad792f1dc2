/*
 * A ConfigItem carrying two floats, printed as ProgressStat{value=..., pvalue=...}.
 */
package unnamed;

public final class ProgressStat extends ConfigItem {
    public float value2;
    public float pValue;

    public ProgressStat(String key, String label, boolean enabled) {
        super(key, label, enabled);
    }

    @Override
    public final String toString() {
        // For example, value2 0.5 and pValue 0.25 print ProgressStat{value=0.5, pvalue=0.25}.
        return FloatJoins.appendLast(new StringBuilder("ProgressStat{value=").append(this.value2).append(", pvalue="), this.pValue, '}');
    }
}
