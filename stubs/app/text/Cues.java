// Stand-in for the media engine's subtitle cue group; the stand-in player renders no subtitles.
package app.text;

public final class Cues {}
