/*
 * Generic listener, not a BaseCallback, taking a typed value with a header String, or two Strings.
 */
package app.callback2;

public interface GenericValueListener<T> {
    void onTypedValue(T value, String header);
    void onStringPair(String title, String startTime);

}
