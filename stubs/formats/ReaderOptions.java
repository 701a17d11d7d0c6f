// Stand-in for a renamed media library's payload reader options (package formats): the flags and level it was made with.
package formats;

import config.Level;

public final class ReaderOptions {
    public final int flags;
    public final Level level;

    public ReaderOptions(int flags, Level level) {
        this.flags = flags;
        this.level = level;
    }
}
