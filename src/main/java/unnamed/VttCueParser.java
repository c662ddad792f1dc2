/*
 * Parses WebVTT cue text in two steps that share no state. parseSettings scans a settings string
 * for name:value pairs and writes each one it recognizes into a VttCueInfoBuilder, whose build
 * then fills in what is still unset. parseText walks the markup once, appending plain text and
 * entities to a builder while a stack records where each supported start tag began. When a tag
 * closes, or when the markup ends, its span is laid over the text added since it began. Ruby
 * annotations are collected as ranges during the walk and are cut out of the text last.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the settings line and the marked-up text of WebVTT cues. */
public final class VttCueParser {
    private static final String TAG = "VttCueParser";

    /** A cue timing line: start, arrow, end and the settings after it. */
    public static final Pattern CUE_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    /**
     * The name is matched lazily up to the first colon, so a:b:c gives name a and value b:c;
     * neither group takes whitespace, so whitespace separates the pairs.
     */
    private static final Pattern SETTING_PATTERN = Pattern.compile("(\\S+?):(\\S+)");

    private VttCueParser() {
    }

    /** Applies each name:value setting (line, align, position, size, vertical) to the builder. */
    public static void parseSettings(String settings, VttCueInfoBuilder builder) {
        Matcher matcher = SETTING_PATTERN.matcher(settings);
        while (matcher.find()) {
            String name = matcher.group(1);
            String value = matcher.group(2);
            // A bad value drops only its own setting: the NumberFormatException from
            // parsePercentage or Integer.parseInt is caught here, and the loop moves on to the
            // next pair.
            try {
                if ("line".equals(name)) {
                    parseLine(value, builder);
                } else if ("align".equals(name)) {
                    builder.textAlignment = parseAlignment(value);
                } else if ("position".equals(name)) {
                    parsePosition(value, builder);
                } else if ("size".equals(name)) {
                    builder.size = parsePercentage(value);
                } else if ("vertical".equals(name)) {
                    builder.verticalType = parseVertical(value);
                } else {
                    Log.w(TAG, "Unknown cue setting " + name + ":" + value);
                }
            } catch (NumberFormatException e) {
                Log.w(TAG, "Skipping bad cue setting: " + matcher.group());
            }
        }
    }

    /**
     * Turns the cue markup into styled text: b, i and u tags, c with the WebVTT color classes,
     * ruby with rt annotations and the character references &amp;, &lt;, &gt; and &nbsp;. Voice
     * and language tags keep their text. The style sheets are not applied.
     */
    public static Spanned parseText(String id, String markup, List styles) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Holds each supported start tag with the text length at the moment it was met, so its
        // span starts there; the innermost open tag is on top.
        ArrayDeque<StartTag> open = new ArrayDeque<>();
        // Start and end of each rt element's text, in the order the elements close; they are
        // deleted only after every span has been set.
        ArrayList<int[]> rubyTexts = new ArrayList<>();
        int pos = 0;
        while (pos < markup.length()) {
            char c = markup.charAt(pos);
            if (c == '<') {
                // A '<' with no later '>' takes the rest of the markup as its tag.
                int end = markup.indexOf('>', pos + 1);
                if (end == -1) {
                    end = markup.length();
                }
                String tag = markup.substring(pos + 1, end);
                pos = end + 1;
                // An empty tag such as <> is dropped.
                if (tag.isEmpty()) {
                    continue;
                }
                boolean closing = tag.charAt(0) == '/';
                String body = closing ? tag.substring(1) : tag;
                if (body.endsWith("/")) {
                    continue;
                }
                String name = tagName(body);
                // Unsupported tags vanish while their text is kept; a timestamp <00:01.000> reads
                // as the name 00:01 and is dropped here.
                if (!isSupported(name)) {
                    continue;
                }
                if (closing) {
                    // A closing tag also closes every tag opened after its match: for <b><i>x</b>,
                    // the i span and then the b span both end after x. If no open tag has that
                    // name, all open tags are closed.
                    while (!open.isEmpty()) {
                        StartTag start = open.pop();
                        applyTag(start, text, rubyTexts);
                        if (start.name.equals(name)) {
                            break;
                        }
                    }
                } else {
                    open.push(new StartTag(name, text.length(), body));
                }
            } else if (c == '&') {
                int semicolon = markup.indexOf(';', pos + 1);
                int space = markup.indexOf(' ', pos + 1);
                // The entity ends at whichever of ';' and ' ' comes first. For &amp b there is no
                // ';', so amp ends at the space, '&' is appended and the space is kept, giving "&
                // b".
                int end = semicolon == -1 ? space : (space == -1 ? semicolon : Math.min(semicolon, space));
                if (end != -1) {
                    appendEntity(markup.substring(pos + 1, end), text);
                    if (end == space) {
                        text.append(' ');
                    }
                    pos = end + 1;
                } else {
                    text.append(c);
                    pos++;
                }
            } else {
                text.append(c);
                pos++;
            }
        }
        // Tags still open at the end cover the text up to the end, innermost first.
        while (!open.isEmpty()) {
            applyTag(open.pop(), text, rubyTexts);
        }
        // Annotation text leaves the line; remove it from the end backwards so earlier ranges hold.
        for (int i = rubyTexts.size() - 1; i >= 0; i--) {
            int[] range = rubyTexts.get(i);
            text.delete(range[0], range[1]);
        }
        return new SpannedString(text);
    }

    /**
     * A start tag waiting for its end: its name, the text length when it opened, and its classes.
     */
    private static final class StartTag {
        final String name;
        final int position;
        final String[] classes;

        StartTag(String name, int position, String body) {
            this.name = name;
            this.position = position;
            // Classes are the dot-separated parts of the first word after the name:
            // c.yellow.bg_blue gives yellow and bg_blue, while v Bob gives none.
            String head = body.trim();
            int space = head.indexOf(' ');
            if (space != -1) {
                head = head.substring(0, space);
            }
            String[] parts = head.split("\\.");
            this.classes = new String[Math.max(0, parts.length - 1)];
            System.arraycopy(parts, 1, this.classes, 0, this.classes.length);
        }
    }

    /**
     * The name ends at the first space, tab or dot, so c.red reads as c and v Roger reads as v.
     */
    private static String tagName(String body) {
        String trimmed = body.trim();
        int end = 0;
        while (end < trimmed.length() && trimmed.charAt(end) != ' ' && trimmed.charAt(end) != '\t'
                && trimmed.charAt(end) != '.') {
            end++;
        }
        return trimmed.substring(0, end);
    }

    /**
     * Only these names are tracked on the stack. lang and v nest and close like the others but add
     * no style.
     */
    private static boolean isSupported(String name) {
        switch (name) {
            case "b":
            case "c":
            case "i":
            case "lang":
            case "ruby":
            case "rt":
            case "u":
            case "v":
                return true;
            default:
                return false;
        }
    }

    /**
     * Lays the span of a finished tag over the text from tag.position to the current text length.
     */
    private static void applyTag(StartTag tag, SpannableStringBuilder text, ArrayList<int[]> rubyTexts) {
        int start = tag.position;
        int end = text.length();
        switch (tag.name) {
            case "b":
                text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "i":
                text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "u":
                text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "c":
                applyColorClasses(tag.classes, text, start, end);
                break;
            case "rt":
                // The rt text stays in place for now, so an enclosing ruby can read it as its
                // annotation.
                rubyTexts.add(new int[]{start, end});
                break;
            case "ruby": {
                // The base runs up to the first annotation inside this ruby element.
                int baseEnd = end;
                StringBuilder annotation = new StringBuilder();
                // For <ruby>base<rt>ann</rt></ruby>, rt is recorded as 4..7 and the ruby covers
                // 0..7. baseEnd becomes 4 and the span over base carries ann; the later delete
                // leaves only base in the text.
                for (int[] range : rubyTexts) {
                    if (range[0] >= start && range[1] <= end) {
                        baseEnd = Math.min(baseEnd, range[0]);
                        annotation.append(text, range[0], range[1]);
                    }
                }
                // A ruby with no rt inside it adds no span.
                if (annotation.length() > 0) {
                    text.setSpan(new RubyTextSpan(annotation.toString(), 1), start, baseEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                break;
            }
            default:
                break;
        }
    }

    private static void applyColorClasses(String[] classes, SpannableStringBuilder text, int start, int end) {
        for (String name : classes) {
            // A bg_ prefix turns the class into a background colour, so c.yellow.bg_blue gives
            // yellow text on blue; class names not listed add nothing.
            boolean background = name.startsWith("bg_");
            Integer color = namedColor(background ? name.substring(3) : name);
            if (color == null) {
                continue;
            }
            Object span = background ? new BackgroundColorSpan(color) : new ForegroundColorSpan(color);
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Opaque ARGB values for the WebVTT colour class names; null for any other name.
     */
    private static Integer namedColor(String name) {
        switch (name) {
            case "white":
                return 0xFFFFFFFF;
            case "lime":
                return 0xFF00FF00;
            case "cyan":
                return 0xFF00FFFF;
            case "red":
                return 0xFFFF0000;
            case "yellow":
                return 0xFFFFFF00;
            case "magenta":
                return 0xFFFF00FF;
            case "blue":
                return 0xFF0000FF;
            case "black":
                return 0xFF000000;
            default:
                return null;
        }
    }

    private static void appendEntity(String entity, SpannableStringBuilder text) {
        switch (entity) {
            case "lt":
                text.append('<');
                break;
            case "gt":
                text.append('>');
                break;
            case "nbsp":
                text.append(' ');
                break;
            case "amp":
                text.append('&');
                break;
            // An unknown reference such as &foo; is logged and adds no text.
            default:
                Log.w(TAG, "ignoring unsupported entity: '&" + entity + ";'");
                break;
        }
    }

    private static void parseLine(String value, VttCueInfoBuilder builder) {
        int comma = value.indexOf(',');
        if (comma != -1) {
            builder.lineAnchor = parseAnchor(value.substring(comma + 1));
            value = value.substring(0, comma);
        }
        if (value.endsWith("%")) {
            builder.line = parsePercentage(value);
            builder.lineType = 0;
        } else {
            // Without %, the value is a whole line number: line:-1 gives -1 with lineType 1, while
            // line:1.5 throws and that setting is skipped.
            builder.line = Integer.parseInt(value);
            builder.lineType = 1;
        }
    }

    private static void parsePosition(String value, VttCueInfoBuilder builder) {
        int comma = value.indexOf(',');
        if (comma != -1) {
            // position:10%,line-left sets positionAnchor 0 and position 0.1; the position itself
            // must be a percentage.
            builder.positionAnchor = parseAnchor(value.substring(comma + 1));
            value = value.substring(0, comma);
        }
        builder.position = parsePercentage(value);
    }

    /** 0: start, 1: middle, 2: end, Integer.MIN_VALUE: unknown. */
    private static int parseAnchor(String value) {
        switch (value) {
            case "start":
            case "line-left":
                return 0;
            case "center":
            case "middle":
                return 1;
            case "end":
            case "line-right":
                return 2;
            // Integer.MIN_VALUE is also the builder's unset value, so for an unknown anchor build
            // derives the position anchor from the alignment.
            default:
                Log.w(TAG, "Invalid anchor value: " + value);
                return Integer.MIN_VALUE;
        }
    }

    private static int parseAlignment(String value) {
        switch (value) {
            case "start":
                return VttCueInfoBuilder.ALIGN_START;
            case "left":
                return VttCueInfoBuilder.ALIGN_LEFT;
            case "center":
            case "middle":
                return VttCueInfoBuilder.ALIGN_CENTER;
            case "end":
                return VttCueInfoBuilder.ALIGN_END;
            case "right":
                return VttCueInfoBuilder.ALIGN_RIGHT;
            // An unknown alignment falls back to center, the builder's default.
            default:
                Log.w(TAG, "Invalid alignment value: " + value);
                return VttCueInfoBuilder.ALIGN_CENTER;
        }
    }

    /** 1: right to left, 2: left to right. */
    private static int parseVertical(String value) {
        switch (value) {
            case "rl":
                return 1;
            case "lr":
                return 2;
            // Integer.MIN_VALUE leaves verticalType unset, the same as when vertical is absent.
            default:
                Log.w(TAG, "Invalid 'vertical' value: " + value);
                return Integer.MIN_VALUE;
        }
    }

    /**
     * 25% gives 0.25, and the range is not checked here: build moves a line fraction outside 0..1
     * to the bottom and caps size. A missing % or a bad number throws NumberFormatException, which
     * parseSettings catches.
     */
    private static float parsePercentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100.0F;
    }
}
