/*
 * Writes a message as indented text: printMessage finds its getters by reflection, picks which
 * fields to print, and sends each value to printField. printField expands lists and maps into
 * repeated entries, turns field names into snake_case, quotes and escapes strings and bytes, and
 * recurses into nested messages two columns deeper. Unknown fields are printed last, named by
 * their field number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Renders a message as indented text by reflecting over its accessor methods.
 */
public abstract class TextPrinter {
    /**
     * A shared run of 80 spaces, appended in slices to build indentation.
     */
    public static final char[] SPACES;

    static {
        SPACES = new char[80];
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Appends n spaces in slices of at most 80: 170 takes slices of 80, 80 and 10, and zero or a
     * negative n appends nothing.
     */
    public static void appendIndent(int n, final StringBuilder sb) {
        while (n > 0) {
            int length;
            if (n > 80) {
                length = 80;
            } else {
                length = n;
            }
            sb.append(TextPrinter.SPACES, 0, length);
            n -= length;
        }
    }

    /**
     * Each printed value starts on a new line at indent n. Lists and maps recurse with the same
     * name, so every element or map entry becomes its own line or block.
     */
    public static void printField(final StringBuilder sb, final int n, String s, final Object value) {
        if (value instanceof List) {
            for (final Object item : (List) value) {
                printField(sb, n, s, item);
            }
            return;
        }
        if (value instanceof Map) {
            for (final Object entry : ((Map) value).entrySet()) {
                printField(sb, n, s, entry);
            }
            return;
        }
        sb.append('\n');
        appendIndent(n, sb);
        if (!s.isEmpty()) {
            // camelCase field names become snake_case
            final StringBuilder sb2 = new StringBuilder();
            // Only the first character is lowercased without an underscore, so "FooBar" gives
            // "foo_bar", while each later capital gets its own underscore, so "URLName" gives
            // "u_r_l_name".
            sb2.append(Character.toLowerCase(s.charAt(0)));
            for (int i = 1; i < s.length(); ++i) {
                final char char1 = s.charAt(i);
                if (Character.isUpperCase(char1)) {
                    sb2.append("_");
                }
                sb2.append(Character.toLowerCase(char1));
            }
            s = sb2.toString();
        }
        sb.append(s);
        if (value instanceof String) {
            sb.append(": \"");
            final String s2 = (String) value;
            final ByteString empty = ByteString.EMPTY;
            // A string is encoded as UTF-8 and escaped the same way as a ByteString.
            sb.append(TextEscaper.escapeBytes(new ByteString(s2.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
            sb.append('\"');
        } else if (value instanceof ByteString) {
            sb.append(": \"");
            sb.append(TextEscaper.escapeBytes((ByteString) value));
            sb.append('\"');
        } else if (value instanceof Message) {
            // A nested message is printed two columns deeper, and its closing brace goes on its
            // own line back at indent n.
            sb.append(" {");
            printMessage((Message) value, sb, n + 2);
            sb.append("\n");
            appendIndent(n, sb);
            sb.append("}");
        } else if (value instanceof Map.Entry) {
            // A map entry becomes a block holding "key" and "value" fields, each printed two
            // columns deeper.
            sb.append(" {");
            final Map.Entry entry = (Map.Entry) value;
            final int n2 = n + 2;
            printField(sb, n2, "key", entry.getKey());
            printField(sb, n2, "value", entry.getValue());
            sb.append("\n");
            appendIndent(n, sb);
            sb.append("}");
        } else {
            // Any other value, such as a number or an enum, is printed with its toString.
            sb.append(": ");
            sb.append(value);
        }
    }

    /**
     * Walks only the methods the message class declares itself. Setter names are collected, public
     * no-argument has and get methods are indexed, and names shorter than three characters are
     * skipped. The TreeMap makes fields print in alphabetical order of their getter names.
     */
    public static void printMessage(final Message message, final StringBuilder sb, final int n) {
        final HashSet<String> set = new HashSet<String>();
        final HashMap<String, Method> hashMap = new HashMap<String, Method>();
        final TreeMap<String, Method> treeMap = new TreeMap<String, Method>();
        final Method[] declaredMethods = message.getClass().getDeclaredMethods();
        for (int length = declaredMethods.length, i = 0; i < length; ++i) {
            final Method method = declaredMethods[i];
            if (!Modifier.isStatic(method.getModifiers())) {
                if (method.getName().length() < 3) {
                    continue;
                }
                if (method.getName().startsWith("set")) {
                    set.add(method.getName());
                } else {
                    if (!Modifier.isPublic(method.getModifiers())) {
                        continue;
                    }
                    if (method.getParameterTypes().length != 0) {
                        continue;
                    }
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (final Map.Entry<String, Method> entry : treeMap.entrySet()) {
            final String substring = entry.getKey().substring(3);
            // A getter ending in "List" that returns java.util.List prints its elements under the
            // name without that suffix, so getTagsList prints as "Tags"; names ending in
            // "OrBuilderList" are not handled here.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                final Method method2 = entry.getValue();
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    printField(sb, n, substring.substring(0, substring.length() - 4), Message.invokeGetter(method2, message));
                    continue;
                }
            }
            // A public, non-deprecated getter ending in "Map" that returns java.util.Map prints
            // its entries under the name without that suffix.
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                final Method method3 = entry.getValue();
                if (method3 != null && method3.getReturnType().equals(Map.class)
                        && !method3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method3.getModifiers())) {
                    printField(sb, n, substring.substring(0, substring.length() - 3), Message.invokeGetter(method3, message));
                    continue;
                }
            }
            // Any other getter is printed only when a matching setter exists. A "Bytes" getter is
            // skipped when a getter with the same name minus "Bytes" also exists, so getName and
            // getNameBytes print only once, as name.
            if (!set.contains("set" + substring)
                    || substring.endsWith("Bytes") && treeMap.containsKey("get" + substring.substring(0, substring.length() - 5))) {
                continue;
            }
            final Method method4 = entry.getValue();
            final Method method5 = hashMap.get("has" + substring);
            if (method4 != null) {
                final Object invokeGetter = Message.invokeGetter(method4, message);
                boolean booleanValue;
                if (method5 == null) {
                    // without a has-method, only non-default values are printed
                    boolean b2;
                    // Default values here are false, 0, a float or double whose raw bits are all
                    // zero (so -0.0 counts as set), an empty string or byte string, a message
                    // identical to what invokeOperation(6) returns, and an enum with ordinal 0.
                    // Any other type, such as Long, is always printed.
                    if (invokeGetter instanceof Boolean) {
                        b2 = !(Boolean) invokeGetter;
                    }
                    else if (invokeGetter instanceof Integer) {
                        b2 = ((Integer) invokeGetter).intValue() == 0;
                    }
                    else if (invokeGetter instanceof Float) {
                        b2 = Float.floatToRawIntBits(((Float) invokeGetter).floatValue()) == 0;
                    }
                    else if (invokeGetter instanceof Double) {
                        b2 = Double.doubleToRawLongBits(((Double) invokeGetter).doubleValue()) == 0L;
                    }
                    else if (invokeGetter instanceof String) {
                        b2 = invokeGetter.equals("");
                    }
                    else if (invokeGetter instanceof ByteString) {
                        b2 = invokeGetter.equals(ByteString.EMPTY);
                    }
                    else if (invokeGetter instanceof Extendable) {
                        b2 = invokeGetter == (Message) ((Message) (Extendable) invokeGetter).invokeOperation(6);
                    }
                    else if (invokeGetter instanceof Enum) {
                        b2 = ((Enum) invokeGetter).ordinal() == 0;
                    }
                    else {
                        b2 = false;
                    }
                    booleanValue = !b2;
                }
                else {
                    // When a has-method exists, its Boolean result alone decides whether the field
                    // is printed.
                    booleanValue = (Boolean) Message.invokeGetter(method5, message);
                }
                if (booleanValue) {
                    printField(sb, n, substring, invokeGetter);
                }
            }
        }
        final UnknownFieldSet unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int j = 0; j < unknownFields.count; ++j) {
                // The tag's low three bits are dropped to leave the field number, so tag 26 prints
                // as field 3.
                printField(sb, n, String.valueOf(unknownFields.tags[j] >>> 3), unknownFields.values[j]);
            }
        }
    }
}
