// Stand-in for the media engine's track selection parameters; the stand-in player selects no tracks.
package app.selection;

public final class LoaderConfig {}
