package unnamed;

/** A media type of an HTTP message: type, subtype and the parameters text after them ("" when none). */
public final class ContentTypeValue {
    public final String contentType;
    public final String contentSubtype;
    public final String parameters;

    public ContentTypeValue(String contentType, String contentSubtype, String parameters) {
        this.contentType = contentType;
        this.contentSubtype = contentSubtype;
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        String type = contentType + "/" + contentSubtype;
        return parameters.isEmpty() ? type : type + "; " + parameters;
    }
}
