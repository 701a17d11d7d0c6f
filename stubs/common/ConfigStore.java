// Stand-in for a media engine type copy (package common): only its type is used, as an event forwarder's ignored argument.
package common;

public interface ConfigStore {
}
