// Stand-in for the media engine's video size value; the stand-in player decodes no video.
package app.video;

public final class VideoSize {}
