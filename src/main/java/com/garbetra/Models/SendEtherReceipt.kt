/*
 * Holds transaction receipt fields, and numeric values such as blockNumber and gasUsed are kept as
 * strings.
 */
package com.garbetra.Models

/**
 * status is a Boolean, while logs is an untyped ArrayList of Any, so its entries must be cast.
 */
class SendEtherReceipt(
    var blockHash:String,
    var blockNumber:String,
    var contractAddress:String,
    var cumulativeGasUsed:String,
    var effectiveGasPrice:String,
    var from:String,
    var gasUsed:String,
    var logsBloom:String,
    var to:String,
    var transactionHash:String,
    var transactionIndex:String,
    var type:String,
    var status:Boolean,
    var logs:ArrayList<Any>
) {
}
