package reflection;

/**
 * Marks a type whose instances describe program elements reflectively (app.reflect.FunctionDescriptor).
 */
public interface Reflective {
}
