/*
 * Wraps a status flag, message and CheckAccountExistDetails payload, with init assigning each
 * constructor argument to its mutable property.
 */
package com.garbetra.Models

class CheckAccountExistModel @JvmOverloads
constructor(
    status: Boolean,
    message: String,
    data: CheckAccountExistDetails
) {
    var status: Boolean
    var message: String
    var data: CheckAccountExistDetails

    init {
        this.status = status
        this.message = message
        this.data = data
    }
}
