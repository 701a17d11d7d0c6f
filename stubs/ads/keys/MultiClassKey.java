// Stand-in for the image-loading library's three-class cache key (renamed copy, package ads.keys): equal when all three classes are.
package ads.keys;

import java.util.Objects;

public final class MultiClassKey {
    private final Class<?> first;
    private final Class<?> second;
    private final Class<?> third;

    /**
     * This stub has no set methods, unlike the library's key, so its classes never change after
     * construction.
     */
    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MultiClassKey)) {
            return false;
        }
        MultiClassKey other = (MultiClassKey) o;
        return first.equals(other.first) && second.equals(other.second) && Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
