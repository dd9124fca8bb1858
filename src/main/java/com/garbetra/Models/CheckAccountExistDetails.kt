/*
 * Holds one isExist flag, the payload of CheckAccountExistModel.
 */
package com.garbetra.Models

class CheckAccountExistDetails @JvmOverloads constructor(
    var isExist: Boolean
)
