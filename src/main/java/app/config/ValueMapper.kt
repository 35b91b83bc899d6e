/*
 * Global helpers: a typeface and flag exposed to Java as plain static fields, a check for a VPN on
 * the active network, a salted SHA-256 password hash written as hex, and a label that gains a
 * formatted count when the bot configuration asks for details.
 */
package app.config

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import app.helper.DialogHelper
import app.helper.formatNicotine
import app.settings.BotConfig
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.telegram.messenger.ApplicationLoader

@JvmField
var typeface: Typeface? = null

@JvmField
var flag: Boolean = false

fun vpnFlag(): Boolean {
    // Any failure, including the !! assertion when no active network yields null capabilities,
    // gives false instead of throwing.
    return try {
        val connManager =
            ApplicationLoader.applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
        val capabilities =
            connManager.getNetworkCapabilities(connManager.activeNetwork)
        capabilities!!.hasTransport(
            NetworkCapabilities.TRANSPORT_VPN
        )
    } catch (e: Throwable) {
        false
    }
}

fun hashPassword(password: String, salt: String): String {
    lateinit var generatedPassword: String
    try {
        val md = MessageDigest.getInstance("SHA-256")
        // The decoded salt is fed before the password, so the digest covers the salt bytes
        // followed by the password bytes.
        md.update(Base64.decode(salt, Base64.DEFAULT))
        val bytes = md.digest(password.toByteArray())
        val sb = StringBuilder()
        for (b in bytes) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, giving a
            // zero-padded pair: byte 0x0a becomes "10a", then "0a".
            sb.append(Integer.toString((b.toInt() and 0xff) + 0x100, 16).substring(1))
        }
        generatedPassword = sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return generatedPassword
}

fun botInfo(obj: DialogHelper, orig: String): String {
    if (BotConfig.showDetails) {
        val count = obj.data.info.count
        // A zero count leaves the label unchanged, as does a disabled showDetails setting.
        if (count != 0L) {
            return "$orig • ${formatNicotine(count)}"
        }
    }
    return orig
}
