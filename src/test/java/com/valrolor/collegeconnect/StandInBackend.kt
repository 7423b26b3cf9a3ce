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
        @Synchronized get() = current ?: StandInServer.start(port).also { current = it }

    /** Restarts the server from its data file, dropping what earlier tests changed. */
    @Synchronized
    fun fresh(): StandInServer {
        current?.stop()
        current = null
        return server
    }
}
