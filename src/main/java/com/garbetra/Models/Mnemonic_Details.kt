/*
 * Holds one mnemonic string; isChecked is declared in the body, so equality, hashing and copy
 * ignore it.
 */
package com.garbetra.Models

data class Mnemonic_Details @JvmOverloads constructor(
    val mneomonic: String
) {
    var isChecked = false
}
