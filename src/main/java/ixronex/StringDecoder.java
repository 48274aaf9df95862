package ixronex;

/**
 * Hands back the text it is given: the encoded strings of the first commit are empty and
 * stay so, no decoding is done.
 */
public class StringDecoder {

    public static String decode(String text, char key, char shift) {
        return text;
    }

    public static String decode(String text, char key, char salt, char shift) {
        return text;
    }

    public static String decodeExtended(String text, char key, char salt, char shift) {
        return text;
    }

    public static String decodeWithKey(String text, char key, char shift) {
        return text;
    }

    public static String decodeWithSalt(String text, char key, char salt, char shift) {
        return text;
    }

    public static String decodeShort(String text, char key, char shift) {
        return text;
    }

    public static String decodeLong(String text, char key, char salt, char shift) {
        return text;
    }

    public static String decodeTwoKey(String text, char key, char shift) {
        return text;
    }

    public static String decodeThreeKey(String text, char key, char salt, char shift) {
        return text;
    }
}
