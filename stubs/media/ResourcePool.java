// Stand-in for a renamed library's pool entry type: each entry holds one resource that is released when the entry is dropped.
package media;

public final class ResourcePool {
    public interface Resource {
        void release();
    }

    public static final class Entry {
        public final Resource resource;

        public Entry(Resource resource) {
            this.resource = resource;
        }
    }
}
