/*
 * Holds one currency's code, name, country and optional image string.
 */
package ru.valmemex.exchange.model

data class Currency(
    val code: String,
    val name: String,
    val country: String,
    val image: String?
)
