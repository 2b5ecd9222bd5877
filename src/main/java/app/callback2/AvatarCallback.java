package app.callback2;

public interface AvatarCallback extends BaseCallback {
    /**
     * The avatar is passed as a String, not as an image object.
     */
    void onAvatar(String avatar);
}
