// Stand-in for com.google.android.gms.internal.play_billing.zzbm, an internal class of the Google Play Billing Library, which is not on the class path:
// builds a message from a template with %s placeholders.
package com.google.android.gms.internal.play_billing;

public final class zzbm {
    private zzbm() {
    }

    /**
     * Puts each argument in place of the next %s of the template; arguments left over are listed in square
     * brackets at the end. A null template reads as "null".
     */
    public static String a(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[] {null};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int used = 0;
        while (used < args.length) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder).append(args[used++]);
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        if (used < args.length) {
            builder.append(" [").append(args[used++]);
            while (used < args.length) {
                builder.append(", ").append(args[used++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
