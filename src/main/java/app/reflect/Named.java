package app.reflect;

/**
 * A member that has a name; the super-type of CallableMember and MemberFunction. It declares no members.
 */
public interface Named {
}
