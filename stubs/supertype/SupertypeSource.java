// Stand-in for the Kotlin-reflect graph walk copy (package supertype): Supertypes names the nodes a walk goes on to from a node.
package supertype;

public final class SupertypeSource {
    private SupertypeSource() {
    }

    public interface Supertypes {
        Iterable getSupertypes(Object source);
    }
}
