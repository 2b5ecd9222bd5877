/*
 * Keeps one lazily created wrapper around the system audio service and applies the static volume
 * to it. Callers set volume first, then call applyAudioSettings, which switches the audio mode and
 * sets the stream level.
 */
package app.emulator;

import android.content.Context;
import android.media.AudioManager;

public final class AudioVolumeManager {
    public static AudioVolumeManager instance;
    public static int volume;
    public AudioManager audioManager;

    public AudioVolumeManager(Context context) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
    }

    public static AudioVolumeManager getInstance(Context context) {
        // There is no locking, and the context passed on the first call is the one whose audio
        // service is kept for every later caller.
        if (instance == null) {
            instance = new AudioVolumeManager(context);
        }
        return instance;
    }

    public final void applyAudioSettings() {
        try {
            // In-call mode, then the saved volume on the music stream
            this.audioManager.setMode(2);
            this.audioManager.setStreamVolume(3, volume, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
