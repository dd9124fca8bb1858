/*
 * Holds seventeen non-null strings plus a logs list whose elements are typed as Any, so nothing
 * checks their type.
 */
package com.garbetra.Models

import java.util.ArrayList

/**
 * This is not a data class, so two instances are equal only when they are the same object.
 */
class TransactionHistoryDetails(
    var hash: String,
    var nonce: String,
    var from: String,
    var to: String,
    var value: String,
    var etherValue: String,
    var chain: String,
    var data: String,
    var gas: String,
    var gasPrice: String,
    var gasUsed: String,
    var transactionFee: String,
    var blockHash: String,
    var blockNumber: String,
    var blockTimestamp: String,
    var receiptStatus: String,
    var transactionStatus: String,
    var logs: ArrayList<Any>
)
