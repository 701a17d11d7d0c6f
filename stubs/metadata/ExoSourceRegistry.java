// Stand-in for the media engine's cache content metadata type: named values stored with a cached stream.
package metadata;

public interface ExoSourceRegistry {}
