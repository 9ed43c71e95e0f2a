/*
 * A Reflective callable member adding external, infix, inline, operator and suspend flags.
 */
package app.reflect;

import reflection.Reflective;

public interface FunctionDescriptor extends CallableMember, Reflective {
    boolean isExternal() ;
    boolean isInfix() ;
    boolean isInline() ;
    boolean isOperator() ;
    boolean isSuspend() ;
}
