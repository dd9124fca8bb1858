/*
 * Holds amount and eth as mutable strings, not as parsed numbers.
 */
package com.garbetra.Models

class PriceObj(
    var amount:String,
    var eth:String
) {
}
