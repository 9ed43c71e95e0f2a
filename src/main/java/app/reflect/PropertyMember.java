/*
 * Marker subtype of CallableMember for properties, adding no members.
 */
package app.reflect;

public interface PropertyMember extends CallableMember {

}
