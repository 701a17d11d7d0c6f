// Stand-in for the media engine's default load control: the stand-in player keeps it and buffers nothing itself.
package app.billing;

public final class LoadControl {}
