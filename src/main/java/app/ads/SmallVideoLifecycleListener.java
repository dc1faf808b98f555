package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Video callbacks of the small native ad; the app reacts to none of the video events.
 */
public final class SmallVideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
}
