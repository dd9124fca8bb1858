/*
 * Immutable data class holding address, privateKey and wallet_encrypted strings; equals compares
 * all three fields.
 */
package com.garbetra.Models

data class Post_Create_Account_Details(
    val address: String,
    val privateKey: String,
    val wallet_encrypted: String
)
