/*
 * Holds nullable contact number, WhatsApp number and description together as one value.
 */
package com.minolix.emaratphase2.modules.dashboard.tenant.data

data class ContactUsDesc(
    val contactNumber: String?,
    val whatsAppNumber: String?,
    val description: String?
)
