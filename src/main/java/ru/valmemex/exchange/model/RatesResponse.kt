/*
 * Holds a rates payload: timestamp, base string and a String-to-Float rates map.
 */
package ru.valmemex.exchange.model

data class RatesResponse(val timestamp: Long, val base: String, val rates: Map<String, Float>)
