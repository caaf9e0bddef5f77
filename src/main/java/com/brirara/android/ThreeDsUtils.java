/*
 * Static helpers shared across the SDK. They provide one Gson instance for message JSON, builders
 * for message extension fields and a lookup of the OOB extension by its id. They also provide
 * theme color lookups that return null on failure, the SDK's private preferences and a foreground
 * check for the app's own process.
 */
package com.brirara.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides common helper methods.
 */
class ThreeDsUtils {

  /**
   * One Gson with default settings is shared by every caller of getGson.
   */
  private static Gson gson = new Gson();
  private static final String TAG = "h0";
  /**
   * The preferences file is named after the service implementation's canonical class name.
   */
  private static final String PACKAGE_PREFERENCES_NAME = UsdkThreeDS2ServiceImpl.class.getCanonicalName();

  /**
   * Divides x by y, rounding "half up" to one digit after the point, multiplies the result by z
   * and drops the fractional part - ((x / y) * z).
   *
   * @return rounded value
   */
  static int multiplyByRatio(int x, int y, int z) {

    // The ratio is rounded before it is multiplied. For x=5, y=3, z=100: 5/3 gives 1.7, times 100
    // gives 170, while the exact value 166.67 would give 166. A y of 0 throws ArithmeticException.
    return new BigDecimal(x).divide(new BigDecimal(y), 1 /*first digit after point*/, RoundingMode.HALF_UP)
        .multiply(new BigDecimal(z)).
            toBigInteger().intValue();
  }

  static Gson getGson() {
    return gson;
  }

  static ResponseField createBehavioralBioRequest(final String metrics) {
    final ResponseField metricsResponseField = new ResponseField();
    // The id and the name are the same string.
    metricsResponseField.setId("usdk.behavioral-bio");
    metricsResponseField.setName("usdk.behavioral-bio");
    metricsResponseField.setCriticalityIndicator(false);
    Map<String, Object> data = new HashMap<>();
    data.put("metrics", metrics);
    metricsResponseField.setData(data);
    return metricsResponseField;
  }

  static ResponseField createWebAuthnRequest(final String id, final String credential) {
    final ResponseField field = new ResponseField();
    field.setId("usdk.strong-customer-auth");
    field.setName("usdk.strong-customer-auth");
    field.setCriticalityIndicator(false);

    Map<String, Object> innerField = new HashMap<>();
    innerField.put("registrationId", id);
    // The credential JSON is parsed into a map, so it is nested as an object rather than as a
    // quoted string. Malformed JSON makes Gson throw.
    innerField.put("credential", ThreeDsUtils.getGson().fromJson(credential, Map.class));

    Map<String, Object> dataFields = new HashMap<>();
    dataFields.put("registration", innerField);

    // The result has the shape
    // {"webauthn":{"registration":{"registrationId":id,"credential":{...}}}}.
    Map<String, Object> data = new HashMap<>();
    data.put("webauthn", dataFields);
    field.setData(data);


    return field;
  }

  static ResponseField findOobExtension(List<ResponseField> extensions) {
    if (extensions != null) {
      for (ResponseField messageExtension : extensions) {
        // The id match ignores case and the first match wins. A null list, or no match, gives
        // null.
        if ("A000000802-004".equalsIgnoreCase(messageExtension.getId())) {
          return messageExtension;
        }
      }
    }
    return null;
  }

  static Integer getActionBarTitleColor(Activity activity) {

    try {
      TypedValue value = new TypedValue();

      if (activity instanceof AppCompatActivity) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        // A null support action bar throws here; the exception is caught below and the method
        // returns null.
        appCompatActivity.getSupportActionBar().getThemedContext().getTheme().
            resolveAttribute(android.R.attr.textColorPrimary, value, true);
        // When the attribute holds an inline color instead of a resource reference, resourceId is
        // 0, getColor throws, and the method returns null.
        return ContextCompat.getColor(activity, value.resourceId);
      }

      // otherwise the framework action bar is used
      activity.getActionBar().getThemedContext().getTheme().
          resolveAttribute(android.R.attr.textColorPrimary, value, true);
      return ContextCompat.getColor(activity, value.resourceId);
    } catch (Exception e) {
      Log.w(TAG, "Can't get default actionBarTitleTextColor");
      return null;
    }
  }

  /**
   * @param context application context
   * @return package name
   */
  static String getAppPackageName(Context context) {
    return context.getPackageName();
  }

  static SharedPreferences getPreferences(Context context) {
    // MODE_PRIVATE limits the file to the calling app.
    return context.getSharedPreferences(PACKAGE_PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  static Integer getPrimaryColor(Activity activity) {
    try {
      TypedValue value = new TypedValue();
      activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
      return ContextCompat.getColor(activity, value.resourceId);
    } catch (Exception e) {
      Log.w(TAG, "Can't get default colorPrimary");
      return null;
    }
  }

  static Integer getStatusBarColor(Activity activity) {
    try {
      TypedValue value = new TypedValue();
      activity.getTheme().resolveAttribute(android.R.attr.statusBarColor, value, true);
      return ContextCompat.getColor(activity, value.resourceId);
    } catch (Exception e) {
      Log.w(TAG, "Can't get default statusBarColor");
      return null;
    }
  }

  static boolean isAppInForeground(Context context) {
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
    // A null process list is treated as not in the foreground.
    if (appProcesses == null) {
      return false;
    }
    final String packageName = context.getPackageName();
    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
      if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
          && appProcess.processName.equals(packageName)) {
        return true;
      }
    }
    return false;
  }
}
