/*
 * Nests one Signup_Model_User one level below the data field of Signup_Model.
 */
package com.garbetra.Models

data class Signup_Model_Details(
    var user: Signup_Model_User)
