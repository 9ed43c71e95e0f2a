/*
 * A property member that reads its value from a given object and exposes its getter.
 */
package app.reflect;

import types.Typed;

public interface PropertyRef extends PropertyMember, Typed {

    Object get(Object obj) ;
    Getter getAccessor();

    interface Getter extends FunctionDescriptor, Typed {}

}
