/*
 * Read-only contract that exposes a count, an index and a title.
 */
package app.callback;

public interface ItemSource {
    int getCount();

    int getIndex();


    String getTitle();

}
