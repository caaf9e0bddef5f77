// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core;

import java.util.Map;

/** A messageExtension element of a 3DS message (read from JSON with Gson). */
public class MessageExtension {

    private String name;
    private String id;
    private Boolean criticalityIndicator;
    private Map<String, Object> data;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Boolean getCriticalityIndicator() {
        return criticalityIndicator;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
