package unnamed;

import java.util.regex.Matcher;

/** One match found by a Matcher in an input text: the matcher positioned on it, and the text. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
