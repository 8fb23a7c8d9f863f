/*
 * Stand-in for the shrunk protobuf-lite runtime that the messages were written against.
 */
package b.a.a;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Collections of the runtime.
 */
public final class p {
    private p() {
    }

    /**
     * List field of a message; once frozen it refuses every change.
     */
    public static final class ProtobufList<E> extends AbstractList<E> {
        private final ArrayList<E> items;
        private boolean modifiable = true;

        ProtobufList(Collection<E> items) {
            this.items = new ArrayList<>(items);
        }

        /**
         * Whether the list may still change.
         */
        public boolean g() {
            return this.modifiable;
        }

        /**
         * Freezes the list.
         */
        public void f() {
            this.modifiable = false;
        }

        @Override
        public E get(int index) {
            return this.items.get(index);
        }

        @Override
        public int size() {
            return this.items.size();
        }

        @Override
        public E set(int index, E element) {
            ensureModifiable();
            return this.items.set(index, element);
        }

        @Override
        public void add(int index, E element) {
            ensureModifiable();
            this.items.add(index, element);
            this.modCount++;
        }

        @Override
        public E remove(int index) {
            ensureModifiable();
            this.modCount++;
            return this.items.remove(index);
        }

        private void ensureModifiable() {
            if (!this.modifiable) {
                throw new UnsupportedOperationException();
            }
        }
    }
}
