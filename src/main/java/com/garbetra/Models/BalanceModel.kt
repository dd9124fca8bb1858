/*
 * Wraps a status flag, message and BalanceData payload; the init block copies the constructor
 * arguments into mutable properties.
 */
package com.garbetra.Models

class BalanceModel @JvmOverloads
constructor(
    status: Boolean,
    message: String,
    data: BalanceData
) {
    var status: Boolean
    var message: String
    var data: BalanceData

    init {
        this.status = status
        this.message = message
        this.data = data
    }
}
