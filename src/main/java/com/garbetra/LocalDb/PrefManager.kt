/*
 * Stores a login model string and a pending list string in a private SharedPreferences file opened
 * once at construction. Setters write through one shared editor and commit synchronously before
 * returning; getters read back with an empty-string default.
 */
package com.garbetra.LocalDb

import android.content.Context
import android.content.SharedPreferences

class PrefManager(context: Context) {
    var _context: Context = context

    // shared pref mode
    var PRIVATE_MODE = Context.MODE_PRIVATE
    var pref: SharedPreferences
    var editor: SharedPreferences.Editor

    companion object {
        // Shared preferences file name
        private const val PREF_NAME = "androidhive-welcome"
        private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
        private const val loginModel = ""
        private const val pendingList = "pendingList"
    }

    init {
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = pref.edit()
    }

    var loginModel: String
        set(loginModel) {
        // The Companion qualifier selects the key constant, since the bare name here would mean
        // the setter parameter.
        editor.putString(PrefManager.Companion.loginModel, loginModel)
        editor.commit()
    }

        get() {
        return pref.getString(PrefManager.Companion.loginModel, "") ?: ""
    }

    var pendingList: String?
        set(pendingList) {
        editor.putString(PrefManager.Companion.pendingList, pendingList)
        editor.commit()
    }

        get() {
        return pref.getString(PrefManager.Companion.pendingList, "")
    }
}
