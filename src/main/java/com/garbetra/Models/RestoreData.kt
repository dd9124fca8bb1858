/*
 * Holds the address and privateKey strings that RestoreModel carries as its data payload.
 */
package com.garbetra.Models

class RestoreData(
    var address:String,
    var privateKey:String
) {
}
