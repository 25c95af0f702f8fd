/*
 * Declares a one-method callback that passes a single integer position to whatever implements it.
 */
package hindi.chat.keyboard.interfaces

interface AiCallBack {
    fun getPositionOfAiCategory(pos: Int)
}
