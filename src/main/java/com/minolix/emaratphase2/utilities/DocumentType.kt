package com.minolix.emaratphase2.utilities

/**
 * documentId of an uploaded document; the other documents use the literal ids 1-17.
 */
enum class DocumentType(val type: Int) {
    BUSINESS_COMPANY_LOGO(18)
}
