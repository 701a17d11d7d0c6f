// Stand-in for the media engine's progressive extractor factory; it keeps the allocator it was given.
package app.source;

import app.extractor.Allocator;

public final class TransferListenerFactory {
    public final Allocator allocator;

    public TransferListenerFactory(Allocator allocator) {
        this.allocator = allocator;
    }
}
