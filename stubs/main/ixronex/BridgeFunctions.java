/*
 * Stand-in for the runtime functions behind LibraryBridge (not served by any registry). Their
 * work is not in the first commit: each hands back its input, or null without one.
 */
package ixronex;

public class BridgeFunctions {
    public static Object exportedValue1;

    public static Object exportedCall0(String text) { return text; }
    public static Object exportedCall2() { return null; }
    public static Object exportedCall4() { return null; }
    public static Object exportedCall5() { return null; }
    public static Object exportedCall7() { return null; }
    public static Object exportedCall8() { return null; }
    public static Object exportedCall9(Object[] params) { return params; }
    public static Object exportedCall10(Object[] params) { return params; }
    public static Object exportedCall11(Object[] params) { return params; }
    public static Object exportedCall12(Object[] params) { return params; }
    public static Object exportedCall13(Object[] params) { return params; }
    public static Object exportedCall14() { return null; }
    public static Object exportedCall15() { return null; }
    public static Object exportedCall16() { return null; }
    public static Object exportedCall17(Object[] params) { return params; }
    public static Object exportedCall18(Object[] params) { return params; }
    public static Object exportedCall19(Object[] params) { return params; }
}
