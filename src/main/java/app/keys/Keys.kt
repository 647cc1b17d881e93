package app.keys

import java.security.MessageDigest

/**
 * A short, stable key for a text (the SHA-256 of its UTF-8 bytes in hex), for use in cache key
 * names: equal texts give equal keys across runs.
 */
fun String.keyOf(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
