package callback;

/**
 * One outcome of a dispatched refresh request (EventDispatcher takes one for success and one for
 * failure).
 */
public interface Callback {
}
