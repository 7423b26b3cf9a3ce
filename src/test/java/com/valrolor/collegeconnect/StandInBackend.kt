package com.valrolor.collegeconnect

import collegeconnect.server.StandInServer

/**
 * The stand-in backend (stubs/server) for the test JVM, on the port the app's base_url setting
 * names. It starts once; a test that changes the server's data and needs it as seeded calls fresh().
 */
object StandInBackend {
    private val port = Integer.getInteger("cc.server.port", 8089)
    private var current: StandInServer? = null

    val server: StandInServer
        @Synchronized get() = current ?: startWhenThePortIsFree().also { current = it }

    /** Test runs of other working copies on this machine take the port in turn: wait for it. */
    private fun startWhenThePortIsFree(): StandInServer {
        val end = System.currentTimeMillis() + 20 * 60 * 1000
        while (true) {
            try {
                return StandInServer.start(port)
            } catch (e: IllegalStateException) {
                if (e.cause !is java.net.BindException || System.currentTimeMillis() > end) throw e
                Thread.sleep(2000)
            }
        }
    }

    /** Restarts the server from its data file, dropping what earlier tests changed. */
    @Synchronized
    fun fresh(): StandInServer {
        current?.stop()
        current = null
        return server
    }
}
