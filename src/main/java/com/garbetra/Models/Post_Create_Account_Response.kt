/*
 * Wraps a status flag, a message and a non-null Post_Create_Account_Details payload.
 */
package com.garbetra.Models

data class Post_Create_Account_Response(
    val status: Boolean,
    val message: String,
    val data: Post_Create_Account_Details
)
