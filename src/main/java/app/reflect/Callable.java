package app.reflect;

/**
 * Something that can be called; the super-type of MemberFunction. It declares no members.
 */
public interface Callable {
}
