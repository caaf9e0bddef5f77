/*
 * Kinds of alert: info, error, warning and success messages.
 */
package com.minolix.emaratphase2.utilities

enum class AlertType {

    INFO, ERROR,WARNING,SUCCESS
}
