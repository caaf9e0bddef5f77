/*
 * Named roles, each paired with an integer id starting from 1.
 */
package com.minolix.emaratphase2.utilities

enum class Roles(val id: Int)
{
    Finance(1),
    Order(2),
    Update_Profile(3),
    

}
