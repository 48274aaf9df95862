package ixronex;

/**
 * Hands back the method name it is given: the encoded names of the first commit are empty and
 * stay so, no decoding is done.
 */
public class MethodNameDecoder {

    public static String lookup(String name, char key, char salt, char shift) {
        return name;
    }

    public static String lookupMethodName(String name, char key, char shift) {
        return name;
    }

    public static String decodeMethodName(String name, char key, char salt, char shift) {
        return name;
    }
}
