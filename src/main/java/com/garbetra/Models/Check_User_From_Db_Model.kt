/*
 * Data class pairing a status flag and message with a Check_User_From_Db_Details payload.
 */
package com.garbetra.Models

data class Check_User_From_Db_Model @JvmOverloads constructor(
    var status: Boolean,
    var message: String,
    var data: Check_User_From_Db_Details
)
