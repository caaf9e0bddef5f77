/*
 * Lists one service, LPG, keyed by integer id 1.
 */
package com.minolix.emaratphase2.utilities

enum class Services(val id:Int){
    LPG(1)
}
