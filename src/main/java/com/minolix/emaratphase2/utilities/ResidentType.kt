/*
 * Housing types, villa or apartment, each tagged with an integer id.
 */
package com.minolix.emaratphase2.utilities

enum class ResidentType(val id: Int)
{
    VILLA(1),
    APARTMENT(2)
       
    
}
