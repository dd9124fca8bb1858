/*
 * Mutable data class for username, password, isMerchant flag and publicKey; copy() and equals()
 * cover all four fields.
 */
package com.garbetra.Models

data class Post_Signup_Request(
    var username: String,
    var password: String,
    var isMerchant:Boolean,
    var publicKey:String
)
