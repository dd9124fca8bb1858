/*
 * Data class of user, public key and id strings, wrapped by Add_private_Key_Model.
 */
package com.garbetra.Models

data class Add_private_Key_Data @JvmOverloads constructor(
    var user: String,
    var publicKey: String,
    var _id: String,
    var __v: String,
    var id: String,
)
