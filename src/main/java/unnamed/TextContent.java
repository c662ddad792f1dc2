/*
 * The string is encoded once at construction, and the length, the bytes and toString then read
 * only the stored fields.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * Text body encoded with the content type's charset, or the default one.
 */
public final class TextContent extends ByteBodyContent {
    public final String text;

    public final byte[] bytes;

    public final MediaType contentType;

    public TextContent(String text, MediaType contentType) {
        this.text = text;
        this.contentType = contentType;
        Charset charset = TextHelper.charsetOf(contentType);
        // Because encoding happens here, the content length is the byte count, not the character
        // count. In a multi-byte charset such as UTF-8, "é" counts 2.
        this.bytes = BaseSpec.encodeToBytes(text, charset == null ? CharsetConstants.defaultCharset : charset);
    }

    @Override
    public final Long getContentLength() {
        return (long)this.bytes.length;
    }

    @Override
    public final MediaType getContentType() {
        return this.contentType;
    }
    @Override
    public final byte[] getBytes() {
        // Returns the stored array itself, so changing it changes the body.
        return this.bytes;
    }

    @Override
    public String toString() {
        // Shows the content type and the text as shortened by truncate(30, ...).
        return "TextContent[" + contentType + "] \"" + StringHelper.truncate(30, this.text) + "\"";
    }
}
