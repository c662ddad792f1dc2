/*
 * Parses a MIME Content-Disposition value into a disposition type and an optional parameter list,
 * and formats it back to text. The strict flag is read once at class load from the system property
 * mail.mime.contentdisposition.strict, default true. When it is set, malformed input throws
 * MimeTypeException. When it is not, the parts that fail to parse stay null.
 */
package unnamed;

public final class ContentDisposition {
    public static final boolean strictParsing = SqlExecutor.getBooleanProperty("mail.mime.contentdisposition.strict", true);
    public String dispositionType;
    public MimeParameters parameters;

    public ContentDisposition(String disposition) throws MimeTypeException {
        MimeTokenizer rfc2231Parser = new MimeTokenizer(disposition);
        MimeToken token = rfc2231Parser.next((char) 0, false);
        String dispositionValue = token.value;
        // Only a token of type -1 is taken as the disposition type. Any other type throws in
        // strict mode, and otherwise leaves dispositionType null.
        if (token.type != -1) {
            if (strictParsing) {
                throw new MimeTypeException(LogFormat.concat("Expected disposition, got ", dispositionValue));
            }
        } else {
            this.dispositionType = dispositionValue;
        }
        String str = null;
        try {
            // Everything after the tokenizer's position, such as "; filename=a.txt" after
            // "attachment", goes to MimeParameters. When nothing remains, parameters stays null.
            int i = rfc2231Parser.position;
            String str2 = rfc2231Parser.input;
            if (i < str2.length()) {
                str = str2.substring(rfc2231Parser.position);
            }
            if (str != null) {
                this.parameters = new MimeParameters(str);
            }
        } catch (MimeTypeException e) {
            if (strictParsing) {
                throw e;
            }
        }
    }

    @Override
    public String toString() {
        // A missing type gives "" even if parameters were parsed.
        String str = this.dispositionType;
        if (str == null) {
            return "";
        }
        if (this.parameters == null) {
            return str;
        }
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append(this.parameters.format(stringBuilder.length() + 21));
        return stringBuilder.toString();
    }
}
