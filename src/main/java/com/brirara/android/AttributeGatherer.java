/*
 * Collects device attribute values for a catalogue of attributes found by reflection. The
 * constructor may refresh location, builds the catalogue from annotated methods on Attributes and
 * stores the list of excluded indices. gatherAttributes then runs gatherValue on every catalogued
 * attribute and writes the outcome into that Attribute's value field. gatherValue returns either a
 * reason code for a skipped or failed attribute, or the gathered value turned into a non-empty
 * String or List. The catalogue is built once per instance, and the same Attribute objects are
 * reused on every call.
 */
package com.brirara.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AttributeGatherer {


    private static TagLogger logger = new TagLogger(AttributeGatherer.class);


    /**
     * Keyed by the annotation's threeDsIndex; the map itself is filled once in the constructor and
     * not modified afterwards.
     */
    private Map<String, Attribute> attributesByIndex;

    /**
     * Indices the caller asked to skip, stored as passed, including entries that match no
     * catalogued attribute.
     */
    private List<String> excludedAttributes;


    AttributeGatherer(Context context, List<String> attributesBList) {
        // Location is refreshed unless both of these indices are excluded; if only one is excluded
        // the refresh still runs. A failing refresh is only logged, so construction continues.
        if (attributesBList.contains("C011") && attributesBList.contains("C012")) {
            logger.logDebug("Skipped gathering location attributes");
        } else {
            try {
                LocationFinder.getInstance().refreshLocation(context);
            } catch (Exception e) {
                logger.logError("Can't update location", e);
            }
        }

        attributesByIndex = initializeAttributes();

        // Unknown indices are not rejected; they are only logged and stay in the stored list.
        for (String attributeIndex : attributesBList) {
            if (!attributesByIndex.containsKey(attributeIndex)) {
                logger.logDebug("Passed attribute for excluding but such attribute does not exists: " + attributeIndex);
            }
        }
        excludedAttributes = attributesBList;
    }


    /**
     * Checks run in a fixed order and the first one that fails decides the reason: merchant
     * exclusion, then permission, then minimum and maximum SDK level; only when all pass is the
     * method invoked. For example, an attribute with minOSVersion 26 on SDK 24 returns
     * NOT_SUPPORTED_BY_PLATFORM_VERSION without being invoked.
     */
    private Attribute.Value gatherValue(Context context, Attribute attr) {
        AttrGatheringMethod mtd = attr.gatheringMethod;
        if (excludedAttributes.contains(attr.name)) {
            logger.logDebug("Attribute is excluded for gathering by merchant: " + mtd.attrName());
            return new Attribute.Value(Attribute.Value.NoValueReason.MARKET_OR_REGIONAL_RESTRICTION);
        }

        // A permission of "NP" skips the permission check entirely; any other value must be
        // granted to this process or its caller.
        if (!mtd.permission().equals("NP")
                && context.checkCallingOrSelfPermission(mtd.permission()) != PackageManager.PERMISSION_GRANTED) {
            logger.logDebug("Don't have necessary permission for attr: " + mtd.attrName());
            return new Attribute.Value(Attribute.Value.NoValueReason.PERMISSION_NOT_GRANTED);
        }

        if (mtd.minOSVersion() > Build.VERSION.SDK_INT) {
            logger.logDebug("SDK version lower than minimum SDK version for attr " + mtd.attrName());
            return new Attribute.Value(Attribute.Value.NoValueReason.NOT_SUPPORTED_BY_PLATFORM_VERSION);
        }

        // A maxOSVersion of -1 means there is no upper bound.
        if (mtd.maxOSVersion() != -1 && Build.VERSION.SDK_INT > mtd.maxOSVersion()) {
            logger.logDebug("SDK version higher than maximum SDK version for attr " + mtd.attrName());
            return new Attribute.Value(Attribute.Value.NoValueReason.NOT_SUPPORTED_BY_PLATFORM_VERSION);
        }

        Object result = null;
        try {
            Method method = attr.method;
            // invoke gets a null receiver and one Context argument, so only a static method taking
            // a Context can succeed here; any other signature ends in an exception below.
            method.setAccessible(true);

            Object raw = method.invoke(null, context);

            // Only String and List reach the caller: a Boolean becomes "true" or "false", and
            // anything else goes through String.valueOf, so 42 becomes "42" and a null return
            // becomes the text "null".
            if (!(raw instanceof String) && !(raw instanceof List)) {
                if (raw instanceof Boolean) {
                    raw = booleanToString((Boolean) raw);
                } else {
                    raw = String.valueOf(raw);
                }
            }
            result = raw;

            // The text "null" produced above counts as empty here, so a method that returns null
            // yields VALUE_IS_NULL_OR_BLANK instead of a value.
            if (isEmptyValue(result)) {
                return new Attribute.Value(Attribute.Value.NoValueReason.VALUE_IS_NULL_OR_BLANK);
            }

        } catch (IllegalAccessException iae) {
            logger.logError("Can't get access to method for attr " + mtd.attrName(), iae);
            return new Attribute.Value(Attribute.Value.NoValueReason.VALUE_IS_NULL_OR_BLANK);
        } catch (InvocationTargetException ite) {
            // Exceptions thrown inside the gathering method arrive wrapped, and the cause picks
            // the reason: SecurityException maps to PERMISSION_NOT_GRANTED, and every other cause
            // maps to VALUE_IS_NULL_OR_BLANK.
            Throwable theActualException = ite.getCause();
            if (theActualException instanceof IllegalArgumentException || theActualException instanceof SQLiteException) {
                logger.logError("In DefaultAttributeManager.getValue for attr " + mtd.attrName(), theActualException);
                return new Attribute.Value(Attribute.Value.NoValueReason.VALUE_IS_NULL_OR_BLANK);
            } else if (theActualException instanceof SecurityException) {
                logger.logError("In DefaultAttributeManager.getValue for attr " + mtd.attrName(), theActualException);
                return new Attribute.Value(Attribute.Value.NoValueReason.PERMISSION_NOT_GRANTED);
            } else {
                logger.logError("Can't invoke method for attr " + mtd.attrName(), ite);
                return new Attribute.Value(Attribute.Value.NoValueReason.VALUE_IS_NULL_OR_BLANK);
            }
        } catch (Throwable t) {
            // a failure before any result was produced is reported as a missing result
            if (result == null) {
                throw new RuntimeException("Result can't be null, attr: " + mtd.attrName());
            }
            throw t;
        }

        if (result == null) {
            throw new RuntimeException("Result can't be null, attr: " + mtd.attrName());
        }
        return new Attribute.Value(result);
    }

    private String booleanToString(boolean b) {
        return b ? "true" : "false";
    }



    /**
     * Scans every method declared on Attributes, private ones included, and keeps those carrying
     * AttrGatheringMethod, keyed by its threeDsIndex. If two methods share an index, the later put
     * replaces the earlier one, and getDeclaredMethods has no defined order.
     */
    private Map<String, Attribute> initializeAttributes() {
        logger.logDebug("Entered initializeAttributes...");
        Map<String, Attribute> result = new HashMap<>();

        Class clazz = Attributes.class;
        logger.logDebug("Found class: " + clazz.getSimpleName());
        Method[] methods = clazz.getDeclaredMethods();
        logger.logDebug("Methods: " + methods.length);
        for (Method method : methods) {
            logger.logDebug("getting annotation for method: " + method.getName());
            AttrGatheringMethod ann = method.getAnnotation(AttrGatheringMethod.class);
            logger.logDebug("ann=" + ann);
            if (ann != null) {
                logger.logDebug("putting an attr: " + ann.threeDsIndex());
                Attribute attr = new Attribute(ann.threeDsIndex(), ann, method);
                result.put(ann.threeDsIndex(), attr);
                logger.logDebug("done putting");
            }
        }

        logger.logDebug("exiting initializeAttributes, got attributes:"+result.size());
        return result;
    }

    /**
     * Called only on values already turned into String or List, which is why the cast to String
     * holds. Besides the StringUtil check, the literal text "null" counts as empty.
     */
    private boolean isEmptyValue(Object input) {
        if (input == null) {
            return true;
        }
        if (input instanceof List) {
            return ((List) input).isEmpty();
        }
        return StringUtil.isNullOrEmpty((String) input) || "null".equals(input);
    }

    /**
     * Every catalogued attribute is returned, excluded or failed ones included, each carrying
     * either a value or a reason. The order follows HashMap iteration and so is unspecified, and
     * each call overwrites the values left by the previous call.
     */
    List<Attribute> gatherAttributes(Context ctx) {
        List<Attribute> result = new ArrayList<>();
        for (Map.Entry<String, Attribute> entry : attributesByIndex.entrySet()) {
            Attribute attr = entry.getValue();
            attr.value = gatherValue(ctx, attr);
            result.add(attr);
        }

        return result;
    }
}
