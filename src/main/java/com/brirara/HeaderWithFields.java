/*
 * A header variant that adds three int fields to the base Header and writes them into the byte
 * array the base class produces. Values are collected through the nested Builder, whose chained
 * setters return the same builder, and build() copies them into an immutable instance.
 */
package com.brirara;

final class HeaderWithFields extends Header {

    private final int first;
    private final int second;
    private final int third;

    private HeaderWithFields(Builder builder) {
        super(builder);

        this.first = builder.first;
        this.second = builder.second;
        this.third = builder.third;
    }

    @Override
    protected byte[] toBytes() {
        // The fields are written over offsets 16, 20 and 24 of the base array, four bytes apart,
        // so that array must be long enough to hold an int at offset 24.
        byte[] bytes = super.toBytes();

        // each field goes to its fixed offset after the base header
        BytePacking.writeInt(first, bytes, 16);
        BytePacking.writeInt(second, bytes, 20);
        BytePacking.writeInt(third, bytes, 24);

        return bytes;
    }

    protected int getFirst() {
        return first;
    }

    protected int getSecond() {
        return second;
    }

    protected int getThird() {
        return third;
    }

    protected static class Builder extends Header.BaseBuilder<Builder> {

        /**
         * Fields that are never set stay 0 and are written as zeros.
         */
        private int first = 0;
        private int second = 0;
        private int third = 0;

        protected Builder() {
            super(1);
        }

        protected Header build() {
            return new HeaderWithFields(this);
        }

        @Override
        protected Builder self() {
            return this;
        }

        protected Builder setFirst(int first) {
            this.first = first;
            return self();
        }

        protected Builder setSecond(int second) {
            this.second = second;
            return self();
        }

        protected Builder setThird(int third) {
            this.third = third;
            return self();
        }
    }
}
