/*
 * Models a call outcome as either a non-null payload or a NetworkException.
 */
package com.hrm.module_support.bean

import network.NetworkException

sealed class SdbResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : SdbResult<T>()
    /**
     * Typed as SdbResult<Nothing>, so through the out variance one Error fits any SdbResult<T>.
     */
    data class Error(val exception: NetworkException) : SdbResult<Nothing>()

    override fun toString(): String {
        /**
         * Because the class is sealed, this when covers both cases and needs no else branch.
         */
        return when (this) {
            is Success<T> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
