/*
 * Wraps one Signup_Model_Details together with a status flag and a message string.
 */
package com.garbetra.Models

data class Signup_Model(
    var status: Boolean,
    var message: String,
    var data: Signup_Model_Details)
