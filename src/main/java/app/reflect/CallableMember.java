/*
 * Describes a named callable member's signature and modifiers, invoked with positional arguments
 * or an argument map.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface CallableMember extends Named {

    ReturnType getReturnType() ;
    List getTypeParameters();
    Visibility getVisibility();
    boolean isFinal();
    boolean isOpen();
    boolean isAbstract();
    List getParameters();
    Object call(Object... args) ;
    Object callBy(Map args) ;

}
