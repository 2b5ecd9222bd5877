package app.listener;

/**
 * Receives the reply of a request of the main API stack: onSuccess with the body parsed into T
 * (the type argument of the listener's generic superclass), or onFail with a transport error.
 */
public abstract class ResponseListener<T> {

    public abstract void onSuccess(T data);

    public abstract void onFail(int code, String msg);
}
