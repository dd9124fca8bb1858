/*
 * Carries private_key, from_address, to_address, amount and gas_price as strings, and none of them
 * is parsed here.
 */
package com.garbetra.Models

class SendEtherRequest(
     var private_key:String,
     var from_address:String,
     var to_address:String,
     var amount:String,
     var gas_price:String
) {
}
