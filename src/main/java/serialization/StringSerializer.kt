package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Stands for kotlinx.serialization's String serializer (kotlinx.serialization.internal.StringSerializer,
 * reached from Kotlin through String.serializer()) under another package.
 */
object StringSerializer : KSerializer<String> by String.serializer()
