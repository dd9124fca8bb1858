/*
 * Holds a single amount, kept as a string rather than a number.
 */
package com.garbetra.Models

class BalanceData @JvmOverloads constructor(
    var amount: String
)
