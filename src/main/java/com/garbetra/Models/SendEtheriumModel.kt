/*
 * Wraps one SendEtheriumData together with a status flag and a message string.
 */
package com.garbetra.Models

class SendEtheriumModel(
    var status: Boolean,
    var message: String,
    var data: SendEtheriumData)
