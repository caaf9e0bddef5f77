/*
 * Carries a description, a nullable preferred date string and a tenant id.
 */
package com.minolix.emaratphase2.data

data class FitOutParam(val description: String, val preferredDate: String?, val tenantId: Long)
