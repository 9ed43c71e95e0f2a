package types;

/**
 * Marks an element that has a type (app.reflect.PropertyRef and its getter).
 */
public interface Typed {
}
