/*
 * Data class holding one recordFound flag, the Check_User_From_Db_Model payload.
 */
package com.garbetra.Models

data class Check_User_From_Db_Details @JvmOverloads constructor(
    var recordFound: Boolean
)
