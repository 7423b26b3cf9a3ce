package com.valrolor.collegeconnect.commons

import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Addresses of this device's network interfaces, read from [NetworkInterface].
 */
object NetworkUtil {

    /**
     * The first non-loopback address of any interface, IPv4 when [useIPv4] is true, else IPv6
     * (without its zone suffix); "" when there is none.
     */
    @JvmStatic
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            for (networkInterface in NetworkInterface.getNetworkInterfaces() ?: return "") {
                for (address in networkInterface.inetAddresses) {
                    if (address.isLoopbackAddress) continue
                    val isIPv4 = address is Inet4Address
                    val host = address.hostAddress ?: continue
                    if (useIPv4 && isIPv4) return host
                    if (!useIPv4 && !isIPv4) return host.substringBefore('%').uppercase()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The hardware address of the interface named [interfaceName] as "AA:BB:CC:DD:EE:FF"; "" when
     * there is no such interface or it has no address.
     */
    @JvmStatic
    fun getMACAddress(interfaceName: String): String {
        try {
            val mac = NetworkInterface.getByName(interfaceName)?.hardwareAddress ?: return ""
            return mac.joinToString(":") { String.format("%02X", it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
