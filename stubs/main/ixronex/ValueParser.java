/*
 * Stand-in for the host runtime's value parsers (not served by any registry): decimal numbers,
 * with -50 (a parameter error, as TableArgLibrary answers) for text that is not one.
 */
package ixronex;

public class ValueParser {
    public static Object parseValue(String text) {
        return parseIndex(text);
    }

    public static int parseIndex(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -50;
        }
    }

    // The pair's two numbers added, or -50 when either is not a number.
    public static int parsePair(String second, String first) {
        int secondValue = parseIndex(second);
        int firstValue = parseIndex(first);
        return secondValue == -50 || firstValue == -50 ? -50 : firstValue + secondValue;
    }
}
