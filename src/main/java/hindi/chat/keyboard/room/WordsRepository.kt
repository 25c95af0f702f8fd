/*
 * Wraps WordsDao with plain-string calls for suggestion lookup, inserts and existence checks.
 */
package hindi.chat.keyboard.room

class WordsRepository(val dao: WordsDao) {

    fun retrieveFilterSuggestions(word: String): List<String?> {
        // Appending % makes a prefix pattern, e.g. "ka" becomes "ka%".
        return dao.filterWords("$word%").map { it.name }
    }

    fun getSuggestionList(
       word: String
    ) = dao.filterWords("$word%").map { it.name }

    fun insertWord(word: String): Boolean {
        // A result of -1 from an ignored insert gives false, and any new row id gives true.
        dao.insertWord(DbWordsEntity(word)).toInt().let {
            return it > -1
        }
    }

    fun isWordExist(word: String) = dao.isWordExists(word)
}
