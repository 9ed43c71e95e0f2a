/*
 * Marker type combining Callable and Named, declaring no members of its own.
 */
package app.reflect;

public interface MemberFunction extends Callable, Named {
}
