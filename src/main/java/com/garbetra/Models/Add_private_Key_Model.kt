/*
 * Pairs a status flag and message with one Add_private_Key_Data payload.
 */
package com.garbetra.Models

data class Add_private_Key_Model @JvmOverloads constructor(
    var status: Boolean,
    var message: String,
    var data: Add_private_Key_Data
)
