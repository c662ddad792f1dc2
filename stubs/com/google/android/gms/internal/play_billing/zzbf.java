// Stand-in for com.google.android.gms.internal.play_billing.zzbf, an internal class of the Google Play Billing Library, which is not on the class path:
// builds the text "ClassName{value, name=value}" from a chain of entries; c is the last entry of the chain.
package com.google.android.gms.internal.play_billing;

import java.util.Arrays;

import unnamed.HelperEntry;

public final class zzbf {
    private final String className;
    private final HelperEntry head = new HelperEntry((byte) 0);
    public HelperEntry c = head;

    public zzbf(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (HelperEntry entry = head.next; entry != null; entry = entry.next) {
            builder.append(separator);
            separator = ", ";
            if (entry.name != null) {
                builder.append(entry.name).append('=');
            }
            Object value = entry.value;
            if (value != null && value.getClass().isArray()) {
                String text = Arrays.deepToString(new Object[] {value});
                builder.append(text, 1, text.length() - 1);
            } else {
                builder.append(value);
            }
        }
        return builder.append('}').toString();
    }
}
