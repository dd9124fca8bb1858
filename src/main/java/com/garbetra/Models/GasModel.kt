/*
 * Wraps a status flag, message and GasData payload, copied into mutable properties by the init
 * block.
 */
package com.garbetra.Models

class GasModel @JvmOverloads constructor(
    status: Boolean,
    message: String,
    data: GasData
) {
    var status: Boolean
    var message: String
    var data: GasData

    init {
        this.status = status
        this.message = message
        this.data = data
    }
}
