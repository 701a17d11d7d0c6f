/*
 * Lists two file kinds with their dot-prefixed extensions; `toString` yields the extension, such
 * as ".zip", not the constant name.
 */
package io;

public enum FileType {
    JSON(".json"),
    ZIP(".zip");
    
    public final String extension;

    FileType(String str) {
        this.extension = str;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return this.extension;
    }
}
