/*
 * Every method is a stateless, static read of one device value, and most of them take a value
 * straight from the platform or from the context passed in. C methods return strings, while SW
 * methods return Booleans computed on the spot. The annotation on each method carries its index,
 * display name, needed permission and SDK range. A method may return null when the platform has
 * nothing to give.
 */
package com.brirara.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.location.Location;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The device information the SDK gathers (EMV 3DS SDK device information parameters, common "C"
 * ones) and its security checks ("SW" ones, true when the warning applies). AttributeGatherer calls
 * every annotated method with the application context; a null or blank result is reported with a
 * reason code instead of a value.
 */
final class Attributes {

    /** The lowest Android version the SDK supports (SW05 below it). */
    private static final int MIN_SUPPORTED_SDK_INT = Build.VERSION_CODES.LOLLIPOP;

    /**
     * Private so that no instance is made; every member is static.
     */
    private Attributes() {
    }

    @AttrGatheringMethod(threeDsIndex = "C001", attrName = "Platform")
    static String getPlatform(Context context) {
        return "Android";
    }

    @AttrGatheringMethod(threeDsIndex = "C002", attrName = "Device Model")
    static String getDeviceModel(Context context) {
        return Build.MODEL;
    }

    @AttrGatheringMethod(threeDsIndex = "C003", attrName = "OS Name")
    static String getOsName(Context context) {
        return "Android";
    }

    @AttrGatheringMethod(threeDsIndex = "C004", attrName = "OS Version")
    static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    @AttrGatheringMethod(threeDsIndex = "C005", attrName = "Locale")
    static String getLocale(Context context) {
        Locale locale = Locale.getDefault();
        // The region part is added only when the locale has a country: language "en" with country
        // "US" gives "en-US", and "en" alone gives "en".
        return locale.getLanguage() + (locale.getCountry().isEmpty() ? "" : "-" + locale.getCountry());
    }

    @AttrGatheringMethod(threeDsIndex = "C006", attrName = "Time zone")
    static String getTimeZone(Context context) {
        return TimeZone.getDefault().getID();
    }

    @AttrGatheringMethod(threeDsIndex = "C008", attrName = "Screen Resolution")
    static String getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height come from the resources' display metrics in pixels, so 1080 wide and
        // 2340 high gives "1080x2340".
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /**
     * The minimum is N_MR1 because Settings.Global.DEVICE_NAME was added in that API level.
     */
    @AttrGatheringMethod(threeDsIndex = "C009", attrName = "Device Name", minOSVersion = Build.VERSION_CODES.N_MR1)
    static String getDeviceName(Context context) {
        // Settings.Global.getString gives null when no device name is set.
        return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
    }

    @AttrGatheringMethod(threeDsIndex = "C010", attrName = "IP Address", permission = "android.permission.INTERNET")
    static String getIpAddress(Context context) throws java.net.SocketException {
        // Interfaces and addresses are walked in the order the platform enumerates them, and the
        // first match wins.
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                // A raw address of 4 bytes is IPv4, so 16-byte IPv6 addresses are skipped, as are
                // loopback ones.
                if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                    return address.getHostAddress();
                }
            }
        }
        // Null means that no non-loopback IPv4 address was found on any interface.
        return null;
    }

    @AttrGatheringMethod(threeDsIndex = "C011", attrName = "Latitude", permission = "android.permission.ACCESS_FINE_LOCATION")
    static String getLatitude(Context context) {
        Location location = LocationFinder.getInstance().getLastLocation();
        // Null when no last location is known; otherwise the double becomes text, such as
        // "48.8566".
        return location == null ? null : String.valueOf(location.getLatitude());
    }

    @AttrGatheringMethod(threeDsIndex = "C012", attrName = "Longitude", permission = "android.permission.ACCESS_FINE_LOCATION")
    static String getLongitude(Context context) {
        Location location = LocationFinder.getInstance().getLastLocation();
        // Fetches the last location again, separately from getLatitude.
        return location == null ? null : String.valueOf(location.getLongitude());
    }

    @AttrGatheringMethod(threeDsIndex = "C013", attrName = "Application Package Name")
    static String getPackageName(Context context) {
        return context.getPackageName();
    }

    @AttrGatheringMethod(threeDsIndex = "C014", attrName = "SDK App ID")
    static String getSdkAppId(Context context) {
        // A new store is made over the context on each call.
        return new SdkAppIdStore(context).getOrCreateAppId();
    }

    @AttrGatheringMethod(threeDsIndex = "C015", attrName = "SDK Version")
    static String getSdkVersion(Context context) {
        return "6.6.71";
    }

    @AttrGatheringMethod(threeDsIndex = "C016", attrName = "Application Name")
    static String getApplicationName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // The label is a CharSequence, which String.valueOf turns into a String.
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    @AttrGatheringMethod(threeDsIndex = "C017", attrName = "Date and time")
    static String getDateTime(Context context) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        // Pinning UTC makes the result independent of the device's zone, and Locale.US keeps the
        // digits ASCII: four digits of year, then two each of month, day, 24-hour hour, minute and
        // second.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** Set per transaction (TransactionImpl); there is none while the SDK initializes. */
    @AttrGatheringMethod(threeDsIndex = "C018", attrName = "SDK Transaction ID")
    static String getSdkTransactionId(Context context) {
        // Always null, so this parameter never carries a value from this method.
        return null;
    }

    @AttrGatheringMethod(threeDsIndex = "SW01", attrName = "Device is rooted")
    static Boolean isRooted(Context context) {
        return new RootDetector().isDeviceRooted();
    }

    @AttrGatheringMethod(threeDsIndex = "SW02", attrName = "SDK integrity tampered")
    static Boolean isTampered(Context context) {
        return new TamperingDetector().isTampered(context);
    }

    @AttrGatheringMethod(threeDsIndex = "SW03", attrName = "Emulator in use")
    static Boolean isEmulator(Context context) {
        // True if any one build property matches one of the listed markers; the last clause needs
        // both brand and device to start with "generic".
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk_gphone")
                || "google_sdk".equals(Build.PRODUCT)
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    @AttrGatheringMethod(threeDsIndex = "SW04", attrName = "Debugger attached")
    static Boolean isDebuggerAttached(Context context) {
        // waitingForDebugger also counts the case where the app is paused waiting for a debugger
        // to attach.
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    @AttrGatheringMethod(threeDsIndex = "SW05", attrName = "OS version not supported")
    static Boolean isOsNotSupported(Context context) {
        // True only when SDK_INT is below LOLLIPOP (API 21).
        return Build.VERSION.SDK_INT < MIN_SUPPORTED_SDK_INT;
    }
}
