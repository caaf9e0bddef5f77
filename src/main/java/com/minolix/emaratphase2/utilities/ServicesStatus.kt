/*
 * Maps three registration states to the integer ids 1 to 3.
 */
package com.minolix.emaratphase2.utilities

enum class ServicesStatus(val id:Int){
    NOT_REGISTERED(1),
    REGISTERED(2),
    INACTIVE(3)
}
