package com.brirara;

/**
 * A fixed-size binary header starting with its type (big-endian int); subclasses write their fields
 * at fixed offsets after it.
 */
abstract class Header {

    /** Size of the encoded header in bytes. */
    static final int SIZE = 32;

    private final int type;

    protected Header(BaseBuilder<?> builder) {
        this.type = builder.type;
    }

    protected int getType() {
        return type;
    }

    protected byte[] toBytes() {
        byte[] bytes = new byte[SIZE];
        BytePacking.writeInt(type, bytes, 0);
        return bytes;
    }

    protected abstract static class BaseBuilder<T extends BaseBuilder<T>> {

        private final int type;

        protected BaseBuilder(int type) {
            this.type = type;
        }

        protected abstract T self();
    }
}
