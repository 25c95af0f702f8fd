/*
 * Holds one process-wide list of throwables. Each add takes a lock on the list itself, so several
 * threads can stage at once without corrupting it.
 */
package hindi.chat.keyboard.crashutility

/**
 * Collects exceptions that were caught but should not be lost, in the order they were staged.
 */
object CrashUtility {
    private val stagedExceptions: MutableList<Throwable> = mutableListOf()

    fun stageException(e: Throwable) {
        synchronized(stagedExceptions) {
            stagedExceptions.add(e)
        }
    }
}
