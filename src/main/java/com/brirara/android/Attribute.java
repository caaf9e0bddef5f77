/*
 * Describes one attribute by its name, how it is gathered and a reflective Method, and holds its
 * result in a mutable Value that starts null. A Value carries either a text, a list of strings, or
 * only a reason code explaining why there is no value.
 */
package com.brirara.android;

import java.lang.reflect.Method;
import java.util.List;

class Attribute {

    enum ReturnType {
        BOOLEAN,
        STRING,
        LIST
    }

    public static class Value extends ValueMap<String> {

        public enum NoValueReason {

            MARKET_OR_REGIONAL_RESTRICTION("RE01"),
            NOT_SUPPORTED_BY_PLATFORM_VERSION("RE02"),
            PERMISSION_NOT_GRANTED("RE03"),
            VALUE_IS_NULL_OR_BLANK("RE04");

            private String code;

            NoValueReason(String code) {
                this.code = code;
            }

            public String getCode() {
                return code;
            }
        }

        private String text;
        private NoValueReason reason;
        private List<String> list;

        Value(NoValueReason reason) {
            this.reason = reason;
        }

        /**
         * A List argument is kept as the list; any other argument is cast to String, so other
         * types throw ClassCastException.
         */
        Value(Object value) {
            if (value instanceof List) {
                this.list = (List<String>) value;
            } else {
                this.text = (String) value;
            }
        }

        public String getText() {
            return text;
        }

        /**
         * Only the text is returned, so a Value backed by a list yields null here.
         */
        @Override
        String getValue() {
            return text;
        }

        /**
         * A Value built from a reason reports false, because the reason is not counted.
         */
        boolean hasValue() {
            return text != null || list != null;
        }

        /**
         * The reason takes precedence over any data: a Value built from PERMISSION_NOT_GRANTED
         * returns "RE03".
         */
        public Object getRawValue() {
            if (reason != null) {
                return reason.getCode();
            }

            return list != null ? list : text;
        }
    }

    final String name;
    final AttrGatheringMethod gatheringMethod;
    final Method method;

    Value value;

    Attribute(String name, AttrGatheringMethod gatheringMethod, Method method) {
        this.name = name;
        this.gatheringMethod = gatheringMethod;
        this.method = method;
    }

    String getName() {
        return name;
    }

    Value getValue() {
        return value;
    }
}
