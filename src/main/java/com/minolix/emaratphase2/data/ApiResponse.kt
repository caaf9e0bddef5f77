/*
 * Mutable wrapper holding a Response, page counters and an untyped result.
 */
package com.minolix.emaratphase2.data

class ApiResponse {
    public var response: Response? = null
    public var currentPage: Int? = null
    public var totalPages: Int? = null
    public var result: Any? = null
}
