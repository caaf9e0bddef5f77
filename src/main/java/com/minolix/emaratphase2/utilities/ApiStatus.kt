/*
 * Wraps the outcome of an operation as a status enum plus an optional message, payload, list or
 * JSON object. Which of these are filled depends on the constructor that is called. Only
 * statusEnum is always set; the other fields stay null or zero unless their constructor assigns
 * them.
 */
package com.minolix.emaratphase2.utilities

import com.google.gson.JsonObject

class ApiStatus {
    internal var statusEnum: StatusEnum
    /**
     * Only the JsonObject constructor sets this, so calling jsonObject() on any other instance
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var jsonObject: JsonObject
    internal var data: Any? = null
    internal var message: String? = null
    private var code: Int = 0
    private var dataList: List<Any>? = null


    internal constructor(message: String, code: Int, statusEnum: StatusEnum) {
        this.message = message
        this.statusEnum = statusEnum
        this.code = code
    }


    internal constructor(message: String, statusEnum: StatusEnum, data: Any) {
        this.message = message
        this.data = data
        this.statusEnum = statusEnum
    }

    internal constructor(status: StatusEnum, value: Any) {
        this.data = value
        this.statusEnum = status
    }

    internal constructor(statusEnum: StatusEnum) {
        this.statusEnum = statusEnum
    }

    internal constructor(statusEnum: StatusEnum, jsonObject: JsonObject) {
        this.jsonObject = jsonObject
        this.statusEnum = statusEnum
    }

    internal constructor(message: String, statusEnum: StatusEnum, dataList: List<Any>) {
        this.message = message
        this.dataList = dataList
        this.statusEnum = statusEnum
    }

    internal constructor(message: String, statusEnum: StatusEnum) {
        this.message = message
        this.statusEnum = statusEnum
    }

    fun jsonObject(): JsonObject = jsonObject

    /**
     * Returns the same field as getStatusEnum.
     */
    fun getStatus(): StatusEnum = statusEnum

    fun getStatusEnum(): StatusEnum = statusEnum

    fun getData(): Any? = data
}
