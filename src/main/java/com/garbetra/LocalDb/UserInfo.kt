/*
 * Plain mutable holder for one account's user fields: strings default to empty and boolean flags
 * to false.
 */
package com.garbetra.LocalDb

class UserInfo {

    var userName: String = ""

    var userId: String = ""

    var planPassword: String = ""

    var publicAddress: String = ""

    var isBiomatric: Boolean = false

    var isSaveToGDrive: Boolean = false

    var isSelectedCurrentAccount: Boolean = false

    var privateAddress: String = ""

    var mnemonicsAddress: String = ""

}
