/*
 * Callback contract with a start notification and integer progress updates.
 */
package app.callback;

public interface ItemListener {
    void onStart();

    void onProgress(int progress);
}
