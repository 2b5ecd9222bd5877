/*
 * Receives a name String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface NameCallback extends BaseCallback {
    void onName(String name);

}
