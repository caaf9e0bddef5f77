/*
 * Gives Java one class of static helpers: JvmName turns these top-level functions into
 * ExtensionsCompat.makeGone(view) and so on, while Kotlin gets receiver-style forms of the plain
 * helpers. Nothing here keeps state, and results, preference keys and storage all come from the
 * twins.
 */
@file:JvmName("ExtensionsCompat")

package com.minolix.emaratphase2.utilities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import cn.pedant.SweetAlert.SweetAlertDialog
import com.minolix.emaratphase2.data.LoginData
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.data.UserDetails

// The helpers of Extensions.kt in their other call form: plain functions taking the receiver as
// first argument, and extension forms of the plain functions there. Each one calls its twin.

fun makeVisible(view: View) = view.makeVisible()

/**
 * A receiver call such as view.makeGone() can bind only to an extension, never to this plain
 * function, so no wrapper here calls itself.
 */
fun makeGone(view: View) = view.makeGone()

fun hideKeyboard(view: View) = view.hideKeyboard()

fun putParcel(intent: Intent, key: String, parcel: Parcelable) = intent.putParcel(key, parcel)

fun showShortToast(context: Context, message: String) = context.showShortToast(message)

fun getValue(context: Context, key: String): String = context.getValue(key)

fun getIntValue(context: Context, key: String): Int = context.getIntValue(key)

/**
 * The setValue overloads are picked by the value's static type: setValue(ctx, key, 1) goes to the
 * Int twin and setValue(ctx, key, "1") to the String one.
 */
fun setValue(context: Context, key: String, value: String) = context.setValue(key, value)

fun setValue(context: Context, key: String, value: Boolean) = context.setValue(key, value)

fun setValue(context: Context, key: String, value: Int) = context.setValue(key, value)

fun setBoolean(context: Context, key: String, value: Boolean) = context.setBoolean(key, value)

fun addUserToSharedPreferences(context: Context, user: User) = context.addUserToSharedPreferences(user)

fun addLoginDataToSharedPreferences(context: Context, loginData: LoginData) =
    context.addLoginDataToSharedPreferences(loginData)

fun addUserDetailToSharedPreferences(context: Context, loginData: UserDetails?) =
    context.addUserDetailToSharedPreferences(loginData)

fun getUserFromSharedPreferences(context: Context): User? = context.getUserFromSharedPreferences()

fun getUserDataFromSharedPreferences(context: Context): UserDetails? = context.getUserDataFromSharedPreferences()

fun getLoginDataSharedPreferences(context: Context): LoginData? = context.getLoginDataSharedPreferences()

fun removeUserFromSharedPreferences(context: Context) = context.removeUserFromSharedPreferences()

fun clearPreferences(context: Context) = context.clearPreferences()

/**
 * Without JvmOverloads, Java sees no default for cancelable and must pass it. The two-argument
 * call below can only reach the plain twin.
 */
fun Context.showProgress(cancelable: Boolean = false): SweetAlertDialog = showProgress(this, cancelable)

fun Context.customAlertDialog(message: String): Dialog = customAlertDialog(this, message)

fun String.isValidPassword(): Boolean = isValidPassword(this)

fun String.isValidUserName(): Boolean = isValidUserName(this)
