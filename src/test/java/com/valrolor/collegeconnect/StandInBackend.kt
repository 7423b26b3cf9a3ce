package com.valrolor.collegeconnect

import collegeconnect.server.StandInServer

/**
 * Starts the stand-in backend (stubs/server) once for the test JVM, on the port the app's base_url
 * setting names.
 */
object StandInBackend {
    val server: StandInServer by lazy {
        StandInServer.start(Integer.getInteger("cc.server.port", 8089))
    }
}
