/*
 * Listener, not a BaseCallback, taking either one result String or two.
 */
package app.callback2;

public interface ResultListener {
    void onResultText(String result);
    void onResultPair(String result1, String result2);

}
