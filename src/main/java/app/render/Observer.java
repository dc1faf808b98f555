package app.render;

/** Told that observed data changed. */
public interface Observer {
    void onChanged();
}
