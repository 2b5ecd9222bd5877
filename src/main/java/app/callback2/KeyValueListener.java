/*
 * Listener, not a BaseCallback, taking two String pairs through two separate methods.
 */
package app.callback2;

public interface KeyValueListener {
    void onKeyValue(String key, String value);
    void onNamedValue(String from, String title);

}
