/*
 * Pairs an objectID with a publicKey, both non-null, mutable strings.
 */
package com.garbetra.Models

class Post_Add_private_key_Request(
    var objectID: String,
    var publicKey :String
) {
}
