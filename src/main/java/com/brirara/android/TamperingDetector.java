/*
 * Detects changes to the SDK's classes by hashing their member names. It lists every loadable
 * class in its own package, builds sorted "class.member" names for methods and fields, hashes them
 * with SHA-256 and compares the hex result with a value kept in preferences. The first run stores
 * the hash and reports no tampering; later runs report tampering whenever the hash differs. Any
 * failure along the way is reported as tampered.
 */
package com.brirara.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Detects changes in the SDK's classes by comparing a hash of their declared method and field names
 * with the hash stored on the first check.
 */
final class TamperingDetector {
    private static final String TAG = "Q";

    private String getTamperingResultKey() {
        // The key includes the Android API level, so after an OS upgrade no stored hash matches
        // the key and the next check sets a new baseline.
        return "tamperingDetectionResult-6.6.71-" + Build.VERSION.SDK_INT;
    }

    private String joinStrings(List<String> strings) {
        // Joins the names with no separator, so only the content and order of the sorted names
        // affect the hash.
        StringBuilder stringBuilder = new StringBuilder();

        for (String string : strings) {
            stringBuilder.append(string);
        }

        return stringBuilder.toString();
    }

    private List<String> collectFieldNames(Set<String> classNames, ClassLoader classLoader)
            throws ClassNotFoundException {
        List<String> fieldNames = new ArrayList<>();
        Class<?> loadedClass;

        for (String className : classNames) {
            loadedClass = classLoader.loadClass(className);

            // Classes whose name contains ".R$" add no fields, though collectMethodNames still
            // lists their methods. Fields containing "this$", the synthetic references to an
            // enclosing instance, are left out.
            if (!loadedClass.getName().contains(".R$")) {
                for (Field field : loadedClass.getDeclaredFields()) {
                    if (!field.getName().contains("this$")) {
                        fieldNames.add(String.format("%s.%s", loadedClass.getName(), field.getName()));
                    }
                }
            }
        }

        return fieldNames;
    }

    /**
     * @param inputString input
     * @return sha256 of string as bytes
     * @throws NoSuchAlgorithmException cannot calculate SHA256
     */
    private byte[] sha256Bytes(String inputString) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.reset();
        return digest.digest(inputString.getBytes());
    }

    private List<String> collectMethodNames(Set<String> classNames, ClassLoader classLoader)
            throws ClassNotFoundException {
        List<String> methodNames = new ArrayList<>();
        Class<?> loadedClass;

        for (String className : classNames) {
            loadedClass = classLoader.loadClass(className);

            for (Method method : loadedClass.getDeclaredMethods()) {
                // Synthetic accessor methods named access$ are skipped.
                if (!method.getName().startsWith("access$")) {
                    methodNames.add(String.format("%s.%s", loadedClass.getName(), method.getName()));
                }
            }
        }

        return methodNames;
    }

    private void removeUnloadableClasses(Set<String> classNames, ClassLoader classLoader) {
        // Missing classes are gathered first and removed after the loop, because removing from
        // classNames while iterating over it would throw ConcurrentModificationException.
        Set<String> notLoadedClasses = new HashSet<>();

        for (String className : classNames) {
            try {
                classLoader.loadClass(className);
            } catch (ClassNotFoundException e) {
                Log.d(TAG, "Removed from tampering detection: " + className);
                notLoadedClasses.add(className);
            }
        }

        classNames.removeAll(notLoadedClasses);
    }

    /**
     * @param context current activity context
     * @return True if tampering 3DS SDK was detected, false otherwise.
     */
    boolean isTampered(Context context) {
        try {
            String sdkPackage = TamperingDetector.class.getPackage().getName();
            Set<String> classNames = new ClassNameScanner().scanPackage(context, sdkPackage);

            // remove webViewClient-related class
            classNames.remove(ChallengeWebViewClient.class.getCanonicalName());

            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Dropping unloadable classes here keeps the two collectors below, which rethrow
            // ClassNotFoundException, from failing the whole check.
            removeUnloadableClasses(classNames, classLoader);

            List<String> methodNames = collectMethodNames(classNames, classLoader);
            // Sorting makes the hash independent of the order in which the scanner returns classes
            // and reflection returns members.
            Collections.sort(methodNames);

            List<String> fieldNames = collectFieldNames(classNames, classLoader);
            Collections.sort(fieldNames);

            byte[] sha256Bytes = sha256Bytes(joinStrings(methodNames) + joinStrings(fieldNames));
            String sha256Hex = EncodingUtils.toHex(sha256Bytes);

            String resultKey = getTamperingResultKey();
            SharedPreferences prefs = ThreeDsUtils.getPreferences(context);
            String fromStorage = prefs.getString(resultKey, null);
            // With no stored value, the current hash becomes the baseline; apply writes it in the
            // background, and false is returned.
            if (fromStorage == null) {
                prefs.edit().putString(resultKey, sha256Hex).apply();
                return false;
            }

            return !(sha256Hex.equals(fromStorage));
        } catch (Exception e) {
            Log.e(TAG, "Can not make tampering checks. In this case tampered status considered as 'tampered'", e);
            return true;
        }
    }
}
