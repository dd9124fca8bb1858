/*
 * Holds a hash string with a nullable status flag, so status may be true, false or unset (null).
 */
package com.garbetra.Models

class PEndingResponse(
    var hash:String,
    var status:Boolean?
) {
}
