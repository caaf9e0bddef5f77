/*
 * Holds a notification's message and title, either of which may be null.
 */
package com.minolix.emaratphase2.data

data class FCMNoti(
        val msg: String?,
        val title: String?
)
