package app.callback2;

public interface IdentifierCallback extends BaseCallback {
    /**
     * The identifier is a String, so no numeric range applies here.
     */
    void onIdentifier(String identifier);

}
