package app.ads;

/** Trace level of the startup steps; 0 leaves tracing to android.os.Trace's own switch. */
public final class TraceConfig {
    public static int level;

    private TraceConfig() {
    }
}
