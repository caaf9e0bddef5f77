/*
 * Lists the two connection kinds, each tied to an integer code.
 */
package com.minolix.emaratphase2.utilities

enum class ConnectionType(val type: Int) {
    CYLINDER(1),
    BULK_LPG(2),
}
