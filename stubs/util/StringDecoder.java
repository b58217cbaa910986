// Stand-in for the string obfuscator's runtime: hands each string back unchanged and decodes nothing.
package util;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
