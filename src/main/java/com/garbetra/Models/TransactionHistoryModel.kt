/*
 * Wraps a list of TransactionHistoryDetails together with a status flag and a message string.
 */
package com.garbetra.Models

import java.util.ArrayList

class TransactionHistoryModel(
    var status: Boolean,
    var message: String,
    var data: ArrayList<TransactionHistoryDetails>
)
