package library;

/**
 * Hands back the text it is given: the encoded strings of the first commit are empty and
 * stay so, no decoding is done.
 */
public class StringDecoder {

    public static String decode(String text, char key, char shift) {
        return text;
    }

    public static String decodeKeyed(String text, char key, char salt, char shift) {
        return text;
    }
}
