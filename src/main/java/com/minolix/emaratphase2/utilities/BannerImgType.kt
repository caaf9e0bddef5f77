/*
 * Banner image slots per screen, each mapped to an integer type.
 */
package com.minolix.emaratphase2.utilities

enum class BannerImgType(val type: Int) {
    HOME(1),
    LOGIN(2),
    ABOUT_US(3),
    HOW_IT_WORKS(4),
    SECURITY(5),
    TERMS_AND_CONDITIONS(6),
    ADVANTAGES(1),
}
