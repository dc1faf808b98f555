package app.ads;

import android.os.Trace;

/** Named trace sections of the startup steps. */
public final class Tracer {

    private Tracer() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
