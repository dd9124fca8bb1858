/*
 * Wraps status, message and a Mnemonic_Details payload in nullable properties; init replaces the
 * false default of status with the non-null constructor argument.
 */
package com.garbetra.Models

class Mnemonic_model @JvmOverloads constructor(
    status: Boolean,
    message: String,
    data: Mnemonic_Details
) {
    var status: Boolean? = false
    var message: String?
    var data: Mnemonic_Details?

    init {
        this.status = status
        this.message = message
        this.data = data
    }
}
