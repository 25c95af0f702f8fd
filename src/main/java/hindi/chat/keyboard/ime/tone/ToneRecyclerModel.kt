/*
 * Holds one tone category: a drawable resource id and its display label.
 */
package hindi.chat.keyboard.ime.tone

data class ToneRecyclerModel (
    val image: Int,
    val name: String
)
