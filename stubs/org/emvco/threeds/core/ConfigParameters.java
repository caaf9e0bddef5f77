// Stand-in for the EMVCo 3-D Secure SDK specification API (org.emvco.threeds), which no registry serves:
// only the members the 3DS SDK part (com.brirara.android) and its callers use.
package org.emvco.threeds.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.emvco.threeds.core.exceptions.InvalidInputException;

public class ConfigParameters {

    private static final String DEFAULT_GROUP = "default";

    private final Map<String, Map<String, String>> groups = new HashMap<>();
    private final Map<String, DirectoryServer> directoryServers = new LinkedHashMap<>();

    public void addParam(String group, String paramName, String paramValue) {
        if (paramName == null) {
            throw new InvalidInputException("paramName can not be null");
        }
        String key = group == null ? DEFAULT_GROUP : group;
        Map<String, String> params = groups.get(key);
        if (params == null) {
            params = new HashMap<>();
            groups.put(key, params);
        }
        params.put(paramName, paramValue);
    }

    /** Returns null when the parameter was not added. */
    public String getParamValue(String group, String paramName) {
        if (paramName == null) {
            throw new InvalidInputException("paramName can not be null");
        }
        Map<String, String> params = groups.get(group == null ? DEFAULT_GROUP : group);
        return params == null ? null : params.get(paramName);
    }

    public String removeParam(String group, String paramName) {
        if (paramName == null) {
            throw new InvalidInputException("paramName can not be null");
        }
        Map<String, String> params = groups.get(group == null ? DEFAULT_GROUP : group);
        return params == null ? null : params.remove(paramName);
    }

    /** Extension of this SDK: a directory server supplied by the caller, added to (or replacing) the built-in ones. */
    public void addDirectoryServer(DirectoryServer directoryServer) {
        directoryServers.put(directoryServer.getId(), directoryServer);
    }

    /** Extension of this SDK: the supplied directory servers by id, never null. */
    public Map<String, DirectoryServer> getDirectoryServers() {
        return directoryServers;
    }
}
