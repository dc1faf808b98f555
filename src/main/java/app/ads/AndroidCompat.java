/*
 * Static wrappers, each passing straight through to a single platform call and keeping no state.
 * The checkCleartextPolicy wrapper discards the policy's answer, and noOp does nothing.
 */
package app.ads;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.security.NetworkSecurityPolicy;

public abstract class AndroidCompat {
    public static AudioTrack.Builder configureTransferMode(AudioTrack.Builder builder) {
        // MODE_STREAM makes the track take audio through repeated writes rather than one static
        // buffer.
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    /**
     * Every request made here reports back to onRequestPermissionsResult with request code 12345,
     * so a result handler must match that code.
     */
    public static void requestPermissionsCompat(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 12345);
    }

    public static void checkCleartextPolicy(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }

    public static Object getNotificationService(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void setPreferredAudioDevice(AudioTrack audioTrack, AudioDeviceInfo deviceInfo) {
        audioTrack.setPreferredDevice(deviceInfo);
    }

    public static void noOp() {
    }
}
