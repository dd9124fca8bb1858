/*
 * Holds a gas limit as a string plus the low, medium and high GasPrices.
 */
package com.garbetra.Models

class GasData @JvmOverloads constructor(
    limit: String,
    prices: GasPrices
) {
    var limit: String
    var prices: GasPrices

    init {
        this.limit = limit
        this.prices = prices
    }
}
