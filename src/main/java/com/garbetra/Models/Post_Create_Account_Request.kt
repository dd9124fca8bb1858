/*
 * Immutable data class carrying a password, a mnemonicPattern string and an Int index.
 */
package com.garbetra.Models

data class Post_Create_Account_Request(
    val password: String,
    val mnemonicPattern: String,
    val index: Int
)
