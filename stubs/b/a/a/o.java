/*
 * Stand-in for the shrunk protobuf-lite runtime that the messages were written against.
 */
package b.a.a;

import com.google.protobuf.CodedOutputStream;

import java.util.Collections;

/**
 * Base of every message: the message class answers the runtime through a(MethodToInvoke, ...).
 */
public abstract class o<M extends o<M, B>, B extends o.Builder<M, B>> {
    private static final p.ProtobufList<?> EMPTY_LIST = new p.ProtobufList<>(Collections.emptyList());
    /**
     * The stored size; -1 until e() fills it.
     */
    protected int c_3 = -1;

    static {
        EMPTY_LIST.f();
    }

    /**
     * What the runtime asks of a message class.
     */
    public enum MethodToInvoke {
        IS_INITIALIZED,
        VISIT,
        MERGE_FROM_STREAM,
        MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /**
     * Visits each field of a message together with the same field of another one.
     */
    public interface Visitor {
        String a(boolean minePresent, String mine, boolean otherPresent, String other);

        boolean a(boolean minePresent, boolean mine, boolean otherPresent, boolean other);

        int a(boolean minePresent, int mine, boolean otherPresent, int other);

        f a(boolean minePresent, f mine, boolean otherPresent, f other);

        <T extends o<?, ?>> T a(T mine, T other);

        <K, V> w<K, V> a(w<K, V> mine, w<K, V> other);

        <E> p.ProtobufList<E> a(p.ProtobufList<E> mine, p.ProtobufList<E> other);
    }

    /**
     * Merges the other message into this one: set fields replace, nested messages merge, lists
     * append and maps put.
     */
    public static final class MergeFromVisitor implements Visitor {
        public static final MergeFromVisitor a = new MergeFromVisitor();

        private MergeFromVisitor() {
        }

        @Override
        public String a(boolean minePresent, String mine, boolean otherPresent, String other) {
            return otherPresent ? other : mine;
        }

        @Override
        public boolean a(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return otherPresent ? other : mine;
        }

        @Override
        public int a(boolean minePresent, int mine, boolean otherPresent, int other) {
            return otherPresent ? other : mine;
        }

        @Override
        public f a(boolean minePresent, f mine, boolean otherPresent, f other) {
            return otherPresent ? other : mine;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T extends o<?, ?>> T a(T mine, T other) {
            if (mine == null || other == null) {
                return mine != null ? mine : other;
            }
            return (T) ((Builder) mine.d()).b(other).b();
        }

        @Override
        public <K, V> w<K, V> a(w<K, V> mine, w<K, V> other) {
            if (!other.isEmpty()) {
                if (!mine.f()) {
                    mine = mine.d();
                }
                mine.putAll(other);
            }
            return mine;
        }

        @Override
        public <E> p.ProtobufList<E> a(p.ProtobufList<E> mine, p.ProtobufList<E> other) {
            if (!other.isEmpty()) {
                if (!mine.g()) {
                    mine = o.a(mine);
                }
                mine.addAll(other);
            }
            return mine;
        }
    }

    /**
     * Parser that fills a new instance made by the default instance.
     */
    public static class DefaultInstanceBasedParser<T extends o<T, ?>> extends A<T> {
        private final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        /**
         * The message wraps a q in a RuntimeException while it merges; it is thrown here as is.
         */
        @Override
        @SuppressWarnings("unchecked")
        public T a(g input, k extensionRegistry) throws q {
            T message = (T) this.defaultInstance.a(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
            try {
                message.a(MethodToInvoke.MERGE_FROM_STREAM, input, extensionRegistry);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof q) {
                    throw (q) e.getCause();
                }
                throw e;
            }
            message.i();
            return message;
        }
    }

    /**
     * Builder of a message: changes a copy once the message it holds has been built.
     */
    public abstract static class Builder<M extends o<M, B>, B extends Builder<M, B>> {
        /**
         * The message being built.
         */
        protected M b_3;
        private boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected Builder(M defaultInstance) {
            this.b_3 = (M) defaultInstance.a(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        }

        /**
         * Must run before each change, so that a message already built keeps its values.
         */
        @SuppressWarnings("unchecked")
        protected final void d() {
            if (this.isBuilt) {
                M copy = (M) this.b_3.a(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
                copy.a(MethodToInvoke.VISIT, MergeFromVisitor.a, this.b_3);
                this.b_3 = copy;
                this.isBuilt = false;
            }
        }

        public M a() {
            return b();
        }

        /**
         * Builds without checks.
         */
        public M b() {
            if (!this.isBuilt) {
                this.b_3.i();
                this.isBuilt = true;
            }
            return this.b_3;
        }

        /**
         * Merges another message into the one being built.
         */
        @SuppressWarnings("unchecked")
        public B b(M other) {
            d();
            this.b_3.a(MethodToInvoke.VISIT, MergeFromVisitor.a, other);
            return (B) this;
        }
    }

    /**
     * Writes the set fields.
     */
    public abstract void a(i output) throws i.OutOfSpaceException;

    /**
     * Size in bytes of what a(i) writes.
     */
    public abstract int e();

    protected abstract Object a(MethodToInvoke method, Object arg0, Object arg1);

    /**
     * The shared empty list, already frozen.
     */
    @SuppressWarnings("unchecked")
    protected static <E> p.ProtobufList<E> b() {
        return (p.ProtobufList<E>) EMPTY_LIST;
    }

    /**
     * A mutable copy of the list.
     */
    protected static <E> p.ProtobufList<E> a(p.ProtobufList<E> list) {
        return new p.ProtobufList<>(list);
    }

    /**
     * Makes the message immutable.
     */
    protected final void i() {
        a(MethodToInvoke.MAKE_IMMUTABLE, null, null);
    }

    @SuppressWarnings("unchecked")
    public final A<M> f() {
        return (A<M>) a(MethodToInvoke.GET_PARSER, null, null);
    }

    /**
     * A builder holding a copy of this message.
     */
    @SuppressWarnings("unchecked")
    public final B d() {
        B builder = (B) a(MethodToInvoke.NEW_BUILDER, null, null);
        return builder.b((M) this);
    }

    public byte[] toByteArray() {
        byte[] result = new byte[e()];
        CodedOutputStream output = CodedOutputStream.newInstance(result);
        try {
            a(new i(output));
        } catch (i.OutOfSpaceException e) {
            throw new IllegalStateException("e() counted fewer bytes than a(i) wrote", e);
        }
        output.checkNoSpaceLeft();
        return result;
    }
}
