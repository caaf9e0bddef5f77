/*
 * Login result grouping services, user and corporate details; tokenResult is the only non-nullable
 * field.
 */
package com.minolix.emaratphase2.data

data class LoginData(
    val message: String?,
    val services: List<Service>?,
    val userDetails: UserDetails?,
    val corporateDetails: CorporateDetails?,
    val tokenResult: APIToken
)
