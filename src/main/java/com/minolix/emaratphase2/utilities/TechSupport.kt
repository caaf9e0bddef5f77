/*
 * Lists tech-support categories as plain constants with no attached values.
 */
package com.minolix.emaratphase2.utilities

enum class TechSupport {
    EMERGENCY, FITOUT,METER
}
