/*
 * Receives an identifier String through a single BaseCallback method.
 */
package app.callback2;

import t4.BaseCallback;
public interface IdentifierCallback extends BaseCallback {
    void onIdentifier(String identifier);

}
