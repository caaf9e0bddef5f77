package com.brirara.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The device data of an authentication request (EMV 3DS SDK device information JSON): the data
 * version "DV", the gathered values "DD", the reason codes of the parameters without a value "DPNA"
 * and the raised security warnings "SW", plus the SCA device info when there is one.
 */
final class DeviceDataBuilder {

    static final String DATA_VERSION = "1.4";

    private final Map<String, Object> values;
    private final Map<String, Object> noValueReasons;
    private final List<String> warnings;
    private ScaDeviceInfo scaDeviceInfo;

    private DeviceDataBuilder(Builder builder) {
        values = builder.values;
        noValueReasons = builder.noValueReasons;
        warnings = builder.warnings;
    }

    void setScaDeviceInfo(ScaDeviceInfo scaDeviceInfo) {
        this.scaDeviceInfo = scaDeviceInfo;
    }

    /** The device data JSON. */
    @Override
    public String toString() {
        JsonObject json = new JsonObject();
        json.addProperty("DV", DATA_VERSION);
        json.add("DD", ThreeDsUtils.getGson().toJsonTree(values));
        json.add("DPNA", ThreeDsUtils.getGson().toJsonTree(noValueReasons));
        JsonArray sw = new JsonArray();
        for (String warning : warnings) {
            sw.add(warning);
        }
        json.add("SW", sw);
        if (scaDeviceInfo != null) {
            json.add("SCA", ThreeDsUtils.getGson().toJsonTree(scaDeviceInfo));
        }
        return ThreeDsUtils.getGson().toJson(json);
    }

    /**
     * Takes the values of the session's attributes as they are when build() is called.
     */
    static final class Builder {

        private final AttributeRegistry session;
        private final Map<String, Object> values = new TreeMap<>();
        private final Map<String, Object> noValueReasons = new TreeMap<>();
        private final List<String> warnings = new ArrayList<>();

        Builder(AttributeRegistry session) {
            this.session = session;
        }

        DeviceDataBuilder build() {
            for (Attribute attribute : session.getAttributes().values()) {
                Attribute.Value value = attribute.getValue();
                if (value == null) {
                    continue;
                }
                if (value.hasValue()) {
                    values.put(attribute.getName(), value.getRawValue());
                } else {
                    noValueReasons.put(attribute.getName(), value.getRawValue());
                }
            }
            warnings.addAll(session.getWarnings().keySet());
            Collections.sort(warnings);
            return new DeviceDataBuilder(this);
        }
    }
}
