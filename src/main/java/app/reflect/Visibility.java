package app.reflect;

/**
 * The visibility of a callable member, as CallableMember.getVisibility() gives it.
 */
public interface Visibility {
}
