package app.ui.handlers;

// Marker interface
public interface ListenerMarker {}
