// Stand-in for the media engine's PlaybackParameters: a value the player listener receives; the stand-in player sends none.
package app.billing;

public final class PlaybackParameters {}
