/*
 * Load states: Loading, Success with non-null data, or Error with a message.
 */
package ru.valmemex.exchange.viewmodel

sealed class Event<T> {
    class Loading<T> : Event<T>()
    data class Success<T : Any>(val data: T) : Event<T>()
    data class Error<T>(val message: String, val error: Throwable?) : Event<T>()
}
