/*
 * Holds a list of error entries, each one a GarbeTraError_errors record.
 */
package com.garbetra.Models

import java.util.ArrayList

data class GarbeTraError(
    val errors: ArrayList<GarbeTraError_errors>)
