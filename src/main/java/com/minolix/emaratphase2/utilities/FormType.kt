/*
 * Assigns an integer type code to each kind of form or information page.
 */
package com.minolix.emaratphase2.utilities

enum class FormType(val type: Int)
{
    ABOUT_US(1),
    HOW_IT_WORKS(2),
    SECURITY(3),
    RESIDENT_CYLINDER_TC(4),
    RESIDENT_BULK_TC(5),
    BUSINESS_CYLINDER_TC(6),
    BUSINESS_BULK_TC(7),
    GENERAL_TC(8),
    REGISTER_INFO(9),
    ADVANTAGES(10),
    USER_BASED_TC(11),
    MAINTENANCE_REQUEST(11)
    
}
