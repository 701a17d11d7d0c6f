// Stand-in for a renamed media library's player options (package app.media); only its type is used.
package app.media;

public class PlayerOptions {
}
