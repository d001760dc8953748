/*
 * Plain JUnit tests of how Logger fans out calls. With two recording trees installed, each logging
 * call must reach tree A and then tree B before the next call starts. With no trees, each call
 * must simply return.
 */
package logging

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class LoggerTest {
  private class Recorder(val name: String, val log: MutableList<String>) : Logger.Tree() {
    /**
     * Verbose, debug and info records format their arguments. Warning and error records keep the
     * raw message and the throwable's message.
     */
    override fun verbose(message: String, vararg args: Any?) { log += "$name v ${message.format(*args)}" }
    override fun debug(message: String, vararg args: Any?) { log += "$name d ${message.format(*args)}" }
    override fun exception(t: Throwable) { log += "$name x ${t.message}" }
    override fun warning(t: Throwable?, message: String, vararg args: Any?) { log += "$name w ${t?.message} $message" }
    override fun info(message: String, vararg args: Any?) { log += "$name i ${message.format(*args)}" }
    override fun error(error: Throwable?, message: String, vararg args: Any?) { log += "$name e ${error?.message} $message" }
  }

  @After fun uninstall() {
    // Logger.trees is static, so it is put back after each test to keep recorders from leaking
    // into other tests.
    Logger.trees = Logger.EMPTY_TREES
  }

  private fun logEveryLevel() {
    val boom = IllegalStateException("boom")
    Logger.verbose("v%d", 1)
    Logger.debug("d%s", "x")
    Logger.exception(boom)
    Logger.warning(boom, "w")
    Logger.info("i")
    Logger.error(boom, "e")
  }

  @Test fun everyLevelReachesEveryTreeInOrder() {
    val log = mutableListOf<String>()
    Logger.trees = arrayOf(Recorder("A", log), Recorder("B", log))
    logEveryLevel()
    assertEquals(listOf("A v v1", "B v v1", "A d dx", "B d dx", "A x boom", "B x boom",
        "A w boom w", "B w boom w", "A i i", "B i i", "A e boom e", "B e boom e"), log)
  }

  @Test fun withNoTreesCallsDoNothing() {
    logEveryLevel()
  }
}
