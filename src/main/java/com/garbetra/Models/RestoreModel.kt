/*
 * Wraps a status flag, a message and a non-null RestoreData payload.
 */
package com.garbetra.Models

class RestoreModel(
    var status:Boolean,
    var message:String,
    var data:RestoreData
) {
}
