package com.galnelix

import java.io.File
import java.net.ServerSocket
import java.util.concurrent.ConcurrentHashMap

/**
 * Starts the stand-in server (stubs/server/server.py) once per test JVM on a free loopback port,
 * points the program's base URLs at it and keeps the OTPs that it "sends" (its log), as a
 * customer reads them off the phone, and the amounts of the payment orders it makes.
 */
object StubServer {
    private val otps = ConcurrentHashMap<String, String>()
    private val orders = ConcurrentHashMap<String, String>()
    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        val port = ServerSocket(0).use { it.localPort }
        val process = ProcessBuilder("python3", File("stubs/server/server.py").absolutePath, port.toString())
            .redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val lines = process.inputStream.bufferedReader()
        val first = lines.readLine() ?: error("stand-in server did not start")
        Thread {
            lines.forEachLine { line ->
                println("[server] $line")
                Regex("to (\\S+): OTP (\\d+)").find(line)?.let { otps[it.groupValues[1]] = it.groupValues[2] }
                Regex("Order (\\S+): (\\d+) INR").find(line)?.let { orders[it.groupValues[1]] = it.groupValues[2] }
            }
        }.apply { isDaemon = true }.start()
        println(first)
        System.setProperty("crm.base.url", "http://127.0.0.1:$port/services/apexrest/")
        System.setProperty("update.base.url", "http://127.0.0.1:$port")
        started = true
    }

    /** The last OTP sent to a mobile number or email address, waiting for it up to five seconds. */
    fun otpFor(to: String): String {
        val until = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < until) {
            otps[to]?.let { return it }
            Thread.sleep(50)
        }
        error("no OTP was sent to $to")
    }

    fun clearOtps() = otps.clear()

    /** The amount (in rupees) of the payment order [orderId] that the server made. */
    fun orderAmount(orderId: String): String? = orders[orderId]
}
