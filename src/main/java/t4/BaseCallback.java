package t4;

/**
 * What every view of a presenter receives besides its data: an error text. The callbacks report
 * it under two names; a view overrides the one its callbacks call.
 */
public interface BaseCallback {

    default void showError(String msg) {
    }

    default void onError(String msg) {
    }
}
