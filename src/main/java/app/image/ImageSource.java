package app.image;

/** Marker interface. */
public interface ImageSource {}
