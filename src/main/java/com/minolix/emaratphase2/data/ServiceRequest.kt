/*
 * Holds a service entry, with an Int image unlike Service's String.
 */
package com.minolix.emaratphase2.data

data class ServiceRequest(val desc: String, val id: Int, val image: Int, val title :String)
