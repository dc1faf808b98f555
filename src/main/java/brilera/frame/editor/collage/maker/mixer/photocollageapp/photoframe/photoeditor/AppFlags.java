package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

/**
 * App-wide flag that PackageStatusReceiver reads (and so loads) before it stores the referrer.
 */
public final class AppFlags {
    public static boolean enabled;
}
