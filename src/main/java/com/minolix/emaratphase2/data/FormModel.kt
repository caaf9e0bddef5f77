/*
 * Mutable form record whose fields all start null until set after construction.
 */
package com.minolix.emaratphase2.data

class FormModel {
    var id: Int? = null
    var name: String? = null
    var formId: Int? = null
    var context: String? = null
    var bannerList: ArrayList<Any>? = null
}
