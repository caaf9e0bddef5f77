/*
 * Gathers extension and top-level helpers for intent parcels, view visibility, the soft keyboard,
 * toasts, snackbars, dialogs, password and user-name checks, and connectivity. Every preference
 * helper here opens the same private SharedPreferences file, "sp-em". Primitives sit under their
 * own keys, while User, LoginData and UserDetails are stored as Gson JSON strings.
 * clearPreferences builds on the getters and setters: it reads a fixed set of keys, wipes the
 * file, then writes those keys back. Dialog helpers call show() themselves and return the dialog
 * so callers can dismiss it.
 */
package com.minolix.emaratphase2.utilities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.minolix.emarat.R
import com.minolix.emaratphase2.data.LoginData
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.data.UserDetails

import java.util.regex.Pattern

/**
 * Wraps the parcel in a fresh Bundle stored under "parcel_bundle". A second call on the same
 * intent replaces the whole bundle, so only the last key survives.
 */
fun Intent.putParcel(key: String, parcel: Parcelable) {
    val bundle = Bundle()
    bundle.putParcelable(key, parcel)
    this.putExtra("parcel_bundle", bundle)
}

/**
 * Returns null when the intent has no "parcel_bundle" or the bundle lacks the key. The result is
 * cast to whatever T the caller asks for.
 */
fun <T : Parcelable> Intent.getParcel(key: String): T? {
    val bundle = this.getBundleExtra("parcel_bundle")
    return bundle?.getParcelable(key)
}

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

fun View.makeGone() {
    this.visibility = View.GONE
}

fun Context.showShortToast(message: String) {
    Toast.makeText(
        this,
        message,
        Toast.LENGTH_SHORT
    ).show()
}

fun Context.showLongToast(message: String) {
    Toast.makeText(
        this,
        message,
        Toast.LENGTH_LONG
    ).show()
}

/**
 * Anchors on the focused view when there is one, otherwise on the activity's content root.
 */
fun Activity.showSnackBar(message: String) {
    Snackbar.make(this.currentFocus ?: findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
}

fun Activity.showSnackBarWithDismiss(message: String) {
    // The action closes over the snackbar built here, so tapping "Dismiss" hides this same
    // instance before its short duration ends.
    Snackbar.make(this.currentFocus ?: findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_SHORT).also { snackBar ->
        snackBar.setAction("Dismiss") {
            snackBar.dismiss()
        }
    }.show()
}

/**
 * The stored default makes a missing key read as an empty string, so the non-null assertion only
 * matters if a null was stored.
 */
fun Context.getValue(key: String): String {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    return preferences.getString(key, "")!!
}

/**
 * A missing key reads as 0.
 */
fun Context.getIntValue(key: String): Int {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    return preferences.getInt(key, 0)
}

fun Context.getBooleanValue(key: String): Boolean {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    return preferences.getBoolean(key, false)
}

/**
 * The three setValue overloads differ only in value type; apply() updates the in-memory map at
 * once and writes to disk in the background.
 */
fun Context.setValue(key: String, value: String) {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    preferences.edit().putString(key, value).apply()
}

fun Context.setValue(key: String, value: Boolean) {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    preferences.edit().putBoolean(key, value).apply()
}

fun Context.setValue(key: String, value: Int) {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    preferences.edit().putInt(key, value).apply()
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Writes to the same file and key space as setValue(String, Boolean), so either one can be read
 * back with getBoolean or getBooleanValue.
 */
fun Context.setBoolean(key: String, value: Boolean) {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    preferences.edit().putBoolean(key, value).apply()
}

fun Context.getBoolean(key: String): Boolean {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    return preferences.getBoolean(key, false)
}

/**
 * Stores the whole object as JSON under "user_obj", overwriting any previous user.
 */
fun Context.addUserToSharedPreferences(user: User) {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    val userJson = Gson().toJson(user)
    preferences.edit().putString("user_obj", userJson).apply()
}

fun Context.addLoginDataToSharedPreferences(loginData: LoginData) {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    val userJson = Gson().toJson(loginData)
    preferences.edit().putString("login_data_obj", userJson).apply()
}

/**
 * A null argument is still serialised and stored, replacing any earlier details.
 */
fun Context.addUserDetailToSharedPreferences(loginData: UserDetails?) {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    val userJson = Gson().toJson(loginData)
    preferences.edit().putString("user_data_object", userJson).apply()
}

/**
 * Parses the JSON saved by addUserToSharedPreferences. Malformed JSON is caught and logged, and
 * the method returns null instead of throwing.
 */
fun Context.getUserFromSharedPreferences(): User? {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    val userObj = preferences.getString("user_obj", "")
    var user: User? = null
    try {
        user = Gson().fromJson(userObj, User::class.java)
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
    }
    return user
}

/**
 * Reads the "user_data_object" key written by addUserDetailToSharedPreferences. A JSON syntax
 * error yields null.
 */
fun Context.getUserDataFromSharedPreferences(): UserDetails? {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    val userObj = preferences.getString("user_data_object", "")
    var userData: UserDetails? = null
    try {
        userData = Gson().fromJson(userObj, UserDetails::class.java)
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
    }
    return userData
}

/**
 * Reads the "login_data_obj" key written by addLoginDataToSharedPreferences. A JSON syntax error
 * yields null.
 */
fun Context.getLoginDataSharedPreferences(): LoginData? {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    val userObj = preferences.getString("login_data_obj", "")
    var userData: LoginData? = null
    try {
        userData = Gson().fromJson(userObj, LoginData::class.java)
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
    }
    return userData
}

/**
 * Resets the three in-memory session fields on Constants before touching storage.
 */
fun Context.clearPreferences() {
    Constants.loggedInUser = null
    Constants.loginData = null
    Constants.userDetails = null

    // These reads must happen before clear(), since afterwards every key returns its default. A
    // key that was never set is written back as its default, for example a missing
    // "selected_tenantId" becomes a stored 0.
    val token = getValue("token")
    val faceId = getBooleanValue("is_mpin_enabled")
    val isBiometricEnabled = getBooleanValue("is_biometric_enabled")
    val userName = getValue("l_user_name")
    val password = getValue("l_password")
    val mpin = getValue("mpin")
    val tenantId = getIntValue("selected_tenantId")
    val firstLogin = getBooleanValue("is_first_login")
    val clientId = getValue("client_id")
    val clientSecret = getValue("client_secret")
    val returnUrl = getValue("return_url")
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    // Drops every key, including user_obj, login_data_obj and user_data_object, which are not
    // restored below.
    preferences.edit().clear().apply()
    // Each saved value goes back through the typed setValue overloads, so tenantId takes the Int
    // path and the flags take the Boolean path.
    setValue("token", token)
    setValue("is_mpin_enabled", faceId)
    setValue("is_biometric_enabled", isBiometricEnabled)
    setValue("l_user_name", userName)
    setValue("l_password", password)
    setValue("mpin", mpin)
    setValue("is_first_login", firstLogin)
    setValue("selected_tenantId", tenantId)
    // Unlike the restored keys, these two are forced to fixed values instead of keeping their
    // previous contents.
    setValue("is_keep_me_enabled",false)
    setValue("uuid","")
    setValue("client_id", clientId)
    setValue("client_secret", clientSecret)
    setValue("return_url", returnUrl)
}

fun Context.removeUserFromSharedPreferences() {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    preferences.edit().remove("user_obj").apply()
}

/**
 * Unlike getBooleanValue, a missing key reads as true.
 */
fun Context.getBooleanDefaultTrue(key: String): Boolean {
    val preferences = this.getSharedPreferences("sp-em", Context.MODE_PRIVATE)
    return preferences.getBoolean(key, true)
}

fun isValidPassword(password: String): Boolean {
    val pattern: Pattern
    // The lookaheads require at least one digit, one ASCII letter and one of the listed symbols,
    // and no whitespace anywhere. The total length must be 5 to 15, so "ab1@x" passes and "abcd1"
    // fails for lacking a symbol.
    val regex = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[_@#$%^&!+=])(?=\\S+$).{5,15}$"
    pattern = Pattern.compile(regex)
    return pattern.matcher(password).matches()
}

fun isValidPasswordNew(password: String): Boolean {
    val regex =
        "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[!@#$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>/?]).{5,15}$"
    return password.matches(regex.toRegex())
}

fun isValidPasswordReg(
    password: String,
    feedbackCallback: (String) -> Unit = {},
): Boolean {
    // Every failed rule is collected rather than stopping at the first. For example, "abc" yields
    // "Invalid password: Length must be 5-15 characters, Missing uppercase, Missing digit, Missing
    // special char".
    val reasons = mutableListOf<String>()
    if (password.length !in 5..15) reasons.add("Length must be 5-15 characters")
    // isUpperCase, isLowerCase and isDigit are Unicode-aware, so letters and digits outside ASCII
    // also count here.
    if (!password.any { it.isUpperCase() }) reasons.add("Missing uppercase")
    if (!password.any { it.isLowerCase() }) reasons.add("Missing lowercase")
    if (!password.any { it.isDigit() }) reasons.add("Missing digit")
    if (!password.any { it in "!@#\$%^&*()_+-=[]{}|;:'\",.<>?/" }) reasons.add("Missing special char")

    val isValid = reasons.isEmpty()
    if (!isValid) {
        feedbackCallback("Invalid password: ${reasons.joinToString(", ")}")
    } else {
        // A valid password still triggers the callback, with an empty message, so a caller can
        // clear a previously shown error.
        feedbackCallback("")
    }
    return isValid
}

fun isValidUserName(userName: String): Boolean {
    val pattern: Pattern
    // Matches any name containing at least one ASCII letter: "a1" passes, "123" fails.
    val regex = "^.*[a-zA-Z].*$"
    pattern = Pattern.compile(regex)
    return pattern.matcher(userName).matches()
}

fun isNetworkConnected(context: Context): Boolean {

    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, counts as disconnected.
    val network = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    // Only Wi-Fi, cellular or Ethernet transports return true; a network offering only another
    // transport returns false.
    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

fun showAlert(
    context: Context,
    title: String?,
    msg: String?,
    negativeTitle: String?,
    negativeCallback: DialogInterface.OnClickListener?,
    positiveTitle: String?,
    positiveCallback: DialogInterface.OnClickListener?
) {
    // The dialog cannot be dismissed by back press or an outside tap, so at least one callback is
    // needed for the user to close it.
    val builder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
    builder.setTitle(title)
    builder.setCancelable(false)
    builder.setMessage(msg)
    // A button is added only when its callback is non-null; its title is ignored otherwise.
    if (null != negativeCallback) {
        builder.setNegativeButton(negativeTitle, negativeCallback)
    }
    if (null != positiveCallback) {
        builder.setPositiveButton(positiveTitle, positiveCallback)
    }
    builder.show()
}

fun SweetAlertDialog.showAlert(
    type: AlertType,
    title: String,
    msg: String,
    posBtnText: String,
    negBtnText: String?,
    handler: SweetAlertDialog.OnSweetClickListener,
    handlerNo: SweetAlertDialog.OnSweetClickListener? = null
): SweetAlertDialog {
    titleText = title
    contentText = msg
    confirmText = posBtnText
    setConfirmClickListener(handler)
    // No cancel button is configured when negBtnText is null. When it is set but handlerNo is
    // null, the label comes from R.string.cancel and a tap just dismisses with animation.
    if (null != negBtnText)
        if (handlerNo != null) {
            cancelText = negBtnText
            setCancelClickListener(handlerNo)
        } else {
            setCancelButton(
                context.getString(R.string.cancel)
            ) { sDialog ->
                sDialog.dismissWithAnimation()
            }
        }

    val alertType = when (type) {
        AlertType.ERROR -> SweetAlertDialog.ERROR_TYPE
        AlertType.SUCCESS -> SweetAlertDialog.SUCCESS_TYPE
        AlertType.WARNING -> SweetAlertDialog.WARNING_TYPE
        AlertType.INFO -> SweetAlertDialog.WARNING_TYPE

    }
    changeAlertType(alertType)
    setCancelable(false)
    // The view lookups and restyling below come after show(), so they work on the dialog's
    // displayed layout.
    show()

    val font = ResourcesCompat.getFont(context, R.font.karbon_regular)
    val fontBold = ResourcesCompat.getFont(context, R.font.karbon_bold)

// Modify the buttons
    val confirmButton = findViewById<Button>(R.id.confirm_button)
    confirmButton.typeface = font
    confirmButton.background =
        ContextCompat.getDrawable(context, R.drawable.dialog_button_bg)
    confirmButton.isAllCaps = true
    confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)


    val cancelButton = findViewById<Button>(cn.pedant.SweetAlert.R.id.cancel_button)
    cancelButton.background =
        ContextCompat.getDrawable(context, R.drawable.dialog_button_bg)
    cancelButton.typeface = font
    cancelButton.isAllCaps = true
    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

    val titleText = findViewById<TextView>(cn.pedant.SweetAlert.R.id.title_text)
    val contentText = findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text)
    titleText.typeface = fontBold
    contentText.typeface = font
    return this
}

/**
 * Shows a "Loading" progress dialog with a fixed bar colour. The caller owns the returned dialog
 * and must dismiss it.
 */
fun showProgress(context: Context, cancelable: Boolean): SweetAlertDialog {
    val sweetAlertDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
    sweetAlertDialog.progressHelper.setBarColor(Color.parseColor("#3dae49"))
    sweetAlertDialog.titleText = "Loading"
    sweetAlertDialog.setCancelable(cancelable)
    sweetAlertDialog.show()
    return sweetAlertDialog
}
/**
 * Same as the two-argument overload with cancelable fixed to false.
 */
fun showProgress(context: Context): SweetAlertDialog {
    val sweetAlertDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
    sweetAlertDialog.progressHelper.setBarColor(Color.parseColor("#3dae49"))
    sweetAlertDialog.titleText = "Loading"
    sweetAlertDialog.setCancelable(false)
    sweetAlertDialog.show()
    return sweetAlertDialog
}

fun SweetAlertDialog.addTextBelowButtons(text: String) {
    val dialogWindow = window
    // If the content root or the view with id loading cannot be found, the safe calls skip the
    // insert and no text is shown.
    val rootView = dialogWindow?.decorView?.findViewById<ViewGroup>(android.R.id.content)

    val textView = TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        // Each side gets 16 dp converted through dpToPx; at a density of 2.0 that is 32 px.
        setPadding(16.dpToPx() /* left */, 16.dpToPx() /* top */, 16.dpToPx(), 16.dpToPx())
        setTextColor(
            ContextCompat.getColor(
                context,
                androidx.cardview.R.color.cardview_shadow_start_color
            )
        )
        textSize = 14f
    }
    textView.text = text

    // Add the text view below the buttons in the dialog's vertical layout
    rootView?.findViewById<ViewGroup>(cn.pedant.SweetAlert.R.id.loading)?.addView(textView)
}

/**
 * Uses the system display density and truncates, so 3 dp at a density of 1.33 gives 3.99, which
 * becomes 3 px.
 */
fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun customAlertDialog(context: Context, message: String): Dialog {
    val dialog = Dialog(context)

    // The layout is inflated without a parent, then set as the dialog's content below.
    val customLayout = LayoutInflater.from(context).inflate(R.layout.uae_alert, null)

    val btnOk = customLayout.findViewById<Button>(R.id.btnOk)

    // Must be called before setContentView, or requesting the window feature fails.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(customLayout)

    btnOk.setOnClickListener {
        dialog.dismiss()
    }


    // Stretches the dialog to the full window width while its height wraps the content.
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // With cancelling off, btnOk is the only way for the user to close this dialog.
    dialog.setCancelable(false)
    dialog.show()
    return dialog
}
