/*
 * Describes one error entry as four non-null strings: value, msg, param and location.
 */
package com.garbetra.Models

data class GarbeTraError_errors(
    val value    : String,
    val msg      : String,
    val param    : String,
    val location : String)
