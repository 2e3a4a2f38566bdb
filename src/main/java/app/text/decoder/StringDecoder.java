package app.text.decoder;

/**
 * The app's hidden strings. Nothing is decoded here: each method answers an opaque key that names
 * its string.
 */
public final class StringDecoder {
    public static final StringDecoder instance = new StringDecoder();

    public final String decodeText6() {
        return "text6";
    }

    public final String decodeText246() {
        return "text246";
    }

    public final String decodeText369() {
        return "text369";
    }

    public final String decodeText380() {
        return "text380";
    }
}
