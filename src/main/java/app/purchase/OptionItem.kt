package app.purchase

/**
 * One membership benefit row of the purchase screen (OptionAdapter): an emoji, a title and a
 * description.
 */
data class OptionItem(
    val emoji: String,
    val title: String,
    val description: String,
)
