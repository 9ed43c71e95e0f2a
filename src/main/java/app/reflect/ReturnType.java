package app.reflect;

/**
 * The type a callable member returns, as CallableMember.getReturnType() gives it.
 */
public interface ReturnType {
}
