/*
 * Pairs a balance string with a SendEtherReceipt, and SendEtherModel carries it as its data.
 */
package com.garbetra.Models

class SendEtherData(
    var balance:String,
    var receipt:SendEtherReceipt
) {
}
