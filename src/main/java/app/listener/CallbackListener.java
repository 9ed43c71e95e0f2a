package app.listener;

/**
 * One implementation can handle both result and error callbacks.
 */
public interface CallbackListener extends ErrorListener, ResultListener {
}
