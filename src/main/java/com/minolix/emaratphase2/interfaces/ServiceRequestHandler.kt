/*
 * Callbacks for choosing a service request and for reporting a finished request with its type and
 * a message.
 */
package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.data.ServiceRequest
import com.minolix.emaratphase2.utilities.ServiceType

interface ServiceRequestHandler {
    fun onServiceSelected(service: ServiceRequest)
    fun onServiceRequestCompleted(type: ServiceType, msg:String)
}
