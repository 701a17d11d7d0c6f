// Stand-in for a renamed media library's load data (package app.network); only its type is used.
package app.network;

public final class ConfigStore {
}
