/*
 * Holds five non-null strings and two flags; as a data class, its equality compares all seven
 * fields.
 */
package com.garbetra.Models

data class Signup_Model_User(
    var username         : String,
    var password         : String,
    var isMerchant       : Boolean,
    var active           : Boolean,
    var publicKey        : String,
    var createdAt        : String,
    var id               : String)
