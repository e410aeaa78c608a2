/*
 * Lifecycle hooks for one request: start, cancel, success with its result, and an optional failure
 * hook.
 */
package app.net.result;

public interface ResultCallback<T> {

    void onStart();

    void onCancel();

    void onSuccess(T t);

    /**
     * Has an empty default body, so implementers may leave failures unhandled.
     */
    default void onFailure() {
    }
}
