package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

/**
 * Process-wide ad flag: showing is true while an interstitial is on screen, so the app-open ad
 * stays away.
 */
public abstract class AdState {
    public static boolean showing;
}
