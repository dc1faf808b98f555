package app.collage.task;

/** Tag type: a null of it only selects a MediaScanner constructor (scan mode). */
public final class ScanOptionV {

    private ScanOptionV() {
    }
}
