package util.guard;

public class ArgumentGuard {

    // Rejects the call when any of its arguments is null.
    public static void verify(Object[] arguments) {
        for (int index = 0; index < arguments.length; index++) {
            if (arguments[index] == null) {
                throw new IllegalArgumentException("argument " + index + " is null");
            }
        }
    }
}
