/*
 * Groups three PriceObj values for the low, medium and high tiers, each assigned from constructor
 * arguments in init.
 */
package com.garbetra.Models

class GasPrices @JvmOverloads constructor(
    low: PriceObj,
    medium: PriceObj,
    high: PriceObj
) {
    var low: PriceObj
    var medium: PriceObj
    var high: PriceObj

    init {
        this.low = low
        this.medium = medium
        this.high = high
    }
}
