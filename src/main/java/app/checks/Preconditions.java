/*
 * Throws NullPointerException with the given message when the checked object is null.
 */
package app.checks;

public abstract class Preconditions {
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }
}
