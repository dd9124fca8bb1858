/*
 * Top-level holder of status, message and SendEtherData, which in turn nests the receipt.
 */
package com.garbetra.Models

class SendEtherModel(
    var status:Boolean,
    var message:String,
    var data: SendEtherData
) {
}
