package com.sylatix.gateway.android.sdk

/**
 * The gateway's request and response bodies: a map whose keys may be dotted paths into nested maps,
 * so set("sourceOfFunds.provided.card.number", n) fills {"sourceOfFunds":{"provided":{"card":{"number":n}}}}
 * and get("session.updateStatus") reads the nested value. Nested maps are kept as GatewayMaps.
 */
class GatewayMap() : LinkedHashMap<String, Any?>() {

    constructor(map: Map<String, Any?>) : this() {
        map.forEach { (key, value) -> put(key, value) }
    }

    /** Puts the value at the dotted path, creating the maps on the way, and returns this map. */
    fun set(key: String, value: Any?): GatewayMap {
        put(key, value)
        return this
    }

    override fun put(key: String, value: Any?): Any? {
        val dot = key.indexOf('.')
        if (dot < 0) {
            return super.put(key, nested(value))
        }
        val head = key.substring(0, dot)
        val child = super.get(head) as? GatewayMap ?: GatewayMap().also { super.put(head, it) }
        return child.put(key.substring(dot + 1), value)
    }

    /** The value at the dotted path, or null if a part of the path is missing. */
    override fun get(key: String): Any? {
        if (super.containsKey(key)) {
            return super.get(key)
        }
        val dot = key.indexOf('.')
        if (dot < 0) {
            return null
        }
        return (super.get(key.substring(0, dot)) as? GatewayMap)?.get(key.substring(dot + 1))
    }

    override fun containsKey(key: String): Boolean {
        if (super.containsKey(key)) {
            return true
        }
        val dot = key.indexOf('.')
        return dot >= 0 && (super.get(key.substring(0, dot)) as? GatewayMap)?.containsKey(key.substring(dot + 1)) == true
    }

    private fun nested(value: Any?): Any? {
        if (value is Map<*, *> && value !is GatewayMap) {
            val map = GatewayMap()
            value.forEach { (k, v) -> map.put(k.toString(), v) }
            return map
        }
        return value
    }
}
