/*
 * Receives the list index of the tone category a user tapped.
 */
package hindi.chat.keyboard.ime.tone

interface ToneCallback{
    fun getToneCategoryPosition(position : Int)
}
