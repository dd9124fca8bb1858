/*
 * Holds four non-null strings and one flag, of which only the flag may be null.
 */
package com.garbetra.Models

class SendEtheriumData(
    var transactionHash: String,
    var to : String,
    var value : String,
    var datetime : String,
    var localDbPendingStatus : Boolean?)
