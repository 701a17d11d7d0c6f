/*
 * Singly linked list where add moves an element to the front after removing an existing equal one;
 * adding A, B, A leaves A then B.
 */
package app.ads.thread;

import util.ArgChecks;

public final class UniqueList<T> {

    public Node<T> head;

    // Removes an equal element if present, then puts the element at the front
    public final void add(T element) {
        Node<T> node = head;
        for (Node<T> prev = null; node != null; prev = node, node = node.next) {
            // Stops at the first match, so only one earlier copy is removed.
            if (ArgChecks.areEqual(node.value, element)) {
                if (prev == null) {
                    head = node.next;
                } else {
                    prev.next = node.next;
                }
                break;
            }
        }
        head = new Node<>(element, head);
    }

    public static final class Node<T> {

        public final Object value;
        public Node<T> next;

        public Node(T value, Node<T> next) {
            this.value = value;
            this.next = next;
        }
    }
}
