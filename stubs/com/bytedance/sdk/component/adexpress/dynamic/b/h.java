// Stand-in for an internal of the Pangle SDK: a dynamic layout template and the name of its node.
package com.bytedance.sdk.component.adexpress.dynamic.b;

public class h {
    private final Node node;

    public h(String name) {
        node = new Node(name);
    }

    public Node j() {
        return node;
    }

    /** A template node. */
    public static final class Node {
        private final String name;

        Node(String name) {
            this.name = name;
        }

        public String b() {
            return name;
        }
    }
}
