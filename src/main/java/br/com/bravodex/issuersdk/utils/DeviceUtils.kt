/*
 * Gathers device and app identity values for an Android Context. getDeviceSerial tries its sources
 * in a fixed order: IMEI, then ANDROID_ID, then the build serial, then a UUID kept in a file. It
 * stops at the first non-empty value and throws if none is found. The UUID-file step,
 * getVersionCode and getVersionName all resolve a class name and a method name through
 * decodeString and call that method on the context. decodeString depends on the lookupChars table
 * that init sets, and it reuses the reflective methods cached in MethodRegistry.
 */
package br.com.bravodex.issuersdk.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import br.com.bravodex.issuersdk.DecodePosition
import br.com.bravodex.issuersdk.MethodRegistry
import java.io.IOException
import java.lang.reflect.Method
import java.util.UUID

/**
 * Device data retriever from different sources in Android
 */
object DeviceUtils {
    /**
     * Character table that decodeString copies its key text from. It is set once by init and read
     * on every decode.
     */
    private var lookupChars: CharArray = CharArray(0)

    /**
     * Runs on first access to the object, so the table is set before any public method can reach
     * decodeString.
     */
    init {
        initCharTable()
    }

    // Decodes an obfuscated string into result[0]
    private fun decodeString(key: IntArray, str: String, result: Array<Any?>) {
        try {
            // ISO-8859-1 maps each char to exactly one byte, so byte idx lines up with char idx of
            // str, which the per-char flag check below relies on.
            val cryptedChars = str.toByteArray(charset = Charsets.ISO_8859_1)
            val position = DecodePosition()

            // The key must hold at least four entries. Entry 0 is the start offset into the mapped
            // table, entry 1 is the decoded length, entry 2 is the amount subtracted from each
            // char, and entry 3 is the left-rotation count.
            val _cryptType = key[0]
            val keyLength = key[1]
            val methodNumber = key[2]
            val rotateNumber = key[3]

            var localLookupChars = lookupChars

            // Every lookup char is mapped through a reflectively resolved method
            val mappedChars = CharArray(localLookupChars.size)
            for (idx in localLookupChars.indices) {
                // The one-argument method is resolved on first use and stored in
                // MethodRegistry.methodCache under this integer key, so every later char and call
                // reuses it instead of looking it up again.
                var method = MethodRegistry.methodCache[299218110]
                if (method == null) {
                    method = (MethodRegistry.loadClass(0, 46, 30658.toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    MethodRegistry.methodCache[299218110] = method
                }
                mappedChars[idx] = (method as Method).invoke(null, localLookupChars[idx].code) as Char
            }
            localLookupChars = mappedChars

            var partialKey = CharArray(keyLength)
            // Takes keyLength chars starting at offset key[0]; if offset plus length runs past the
            // table, arraycopy throws and the catch below rethrows it.
            System.arraycopy(localLookupChars, _cryptType, partialKey, 0, keyLength)

            // Each char is combined with the previously decoded one, the method is picked by its flag byte
            val decodedChars = CharArray(keyLength)
            position.index = 0
            var previousChar = '\u0000'
            while (position.index < keyLength) {
                val idx = position.index
                // A flag byte equal to 1 selects one two-argument method, and any other byte value
                // selects the other; both are cached the same way as above.
                val methodKey = if (cryptedChars[idx].toInt() == 1) 1060645478 else -1459314456
                var method = MethodRegistry.methodCache[methodKey]
                if (method == null) {
                    method = (MethodRegistry.loadClass(0, 46, 30658.toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodRegistry.methodCache[methodKey] = method
                }
                decodedChars[idx] =
                    (method as Method).invoke(null, partialKey[idx].code, previousChar.code) as Char
                // Reads back through position.index, which still equals idx here because the step
                // call comes after this line.
                previousChar = decodedChars[position.index]

                // Moves the position forward
                var stepMethod = MethodRegistry.methodCache[1174300905]
                // Nothing else in the loop changes position.index, so the loop ends only once this
                // call has raised it to keyLength.
                if (stepMethod == null) {
                    stepMethod = (MethodRegistry.loadClass(0, 46, 30658.toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodRegistry.methodCache[1174300905] = stepMethod
                }
                (stepMethod as Method).invoke(null, position, position)
            }
            partialKey = decodedChars

            if (rotateNumber > 0) {
                val clone = CharArray(partialKey.size)
                System.arraycopy(partialKey, 0, clone, 0, clone.size)
                // Rotates left by rotateNumber; for example, with "abcde" and rotateNumber 2,
                // diff_idx is 3, clone[0..1] lands at 3..4 and clone[2..4] at 0..2, giving
                // "cdeab".
                val diff_idx = partialKey.size - rotateNumber

                System.arraycopy(clone, 0, partialKey, diff_idx, rotateNumber)
                System.arraycopy(clone, rotateNumber, partialKey, 0, diff_idx)
            }

            // methodNumber is the same value as key[2], so the guard and the subtraction use one
            // number; with key[2] equal to 3, 'd' becomes 'a'.
            if (methodNumber > 0) {
                for (idx in partialKey.indices) {
                    partialKey[idx] = (partialKey[idx] - key[2]).toChar()
                }
            }

            // The caller's array works as an out-parameter, and only slot 0 is written.
            result[0] = String(partialKey)
        } catch (e: Throwable) {
            // Reflective calls wrap thrown errors in InvocationTargetException, so rethrowing the
            // cause passes the underlying exception to the caller.
            throw e.cause ?: e
        }
    }

    private fun initCharTable() {
        lookupChars = charArrayOf()
    }

    fun getDeviceSerial(context: Context): String {
        // First try to get device IMEI implementation for retro compatibility.
        // As permission.READ_PRIVILEGED_PHONE_STATE is not provided
        // for third party applications, a SecurityException will be thrown.
        fun getDeviceIMEI(): String? {
            try {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // From API 26 the imei property is read, and before that the older deviceId is
                // used.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    telephonyManager.imei
                else
                    @Suppress("DEPRECATION")
                    telephonyManager.deviceId

            } catch (securityException: SecurityException) {
                return null
            }
        }

        // As FEATURE_TELEPHONY isn't guaranteed, not all devices have [IMEI]
        var deviceSerial: String? = getDeviceIMEI()

        // If no serial number can be retrieved from getIMEI method, fallback to [ANDROID_ID],
        // this value is going to change if the device is factory reset
        if (deviceSerial.isNullOrEmpty()) {
            // takeIf turns an empty ANDROID_ID into null, so the next null-or-empty check treats
            // it as missing.
            deviceSerial =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    .takeIf { it.isNotEmpty() }
        }

        // [SERIAL] is fetched if both [IMEI] and [ANDROID_ID] weren't found
        if (deviceSerial.isNullOrEmpty()) {
            // Above N_MR1, getSerial is called only with READ_PHONE_STATE granted. Without it
            // "00000" is used, which is non-empty, so the UUID-file step is skipped and "00000" is
            // returned.
            deviceSerial = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    Build.getSerial()
                } else {
                    "00000"
                }
            } else {
                @Suppress("DEPRECATION")
                Build.SERIAL
            }
        }

        // If previous options fail, a stored UUID is read or a new one is created and stored.
        if (deviceSerial.isEmpty()) {
            try {
                // The directory name comes from a String-returning method on the context, found
                // through the decoded class and method names.
                val environmentName = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), "", className)
                    val contextClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), "", methodName)
                    contextClass.getMethod(methodName[0] as String).invoke(context) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val directory: String =
                    "/" + "" + "/$environmentName/"
                val filePath =
                    "${Environment.getExternalStorageDirectory()}${directory}.oufdioaos"

                val uuidFile = try {
                    // The bytes are kept only if one read fills the whole buffer. If the stream
                    // reports 36 bytes available but read returns fewer, the result is null and a
                    // fresh UUID replaces the file.
                    context.openFileInput(filePath).use { stream ->
                        val available = stream.available()
                        val bytes = ByteArray(available)
                        val read = stream.read(bytes)
                        if (read < available) null else bytes
                    }
                } catch (e: IOException) {
                    null
                }?.let { String(it) }

                // A missing or unreadable file leads to a new random UUID, which is saved first
                // and only then taken as the serial. If saving throws, the serial stays empty.
                if (uuidFile == null) {
                    val uuid: UUID = UUID.randomUUID()
                    val uuidAsString = uuid.toString().replace("", "")

                    UtilsSecurity.SaveToFile(context, filePath, uuidAsString)
                    deviceSerial = uuidAsString

                } else {
                    // No need for replacement
                    deviceSerial = uuidFile
                }
            } catch (e: Exception) {
                // The serial stays empty and is reported as unavailable below
            }

        }

        // This final guard covers every source failing, including errors swallowed by the
        // UUID-file block above.
        if (deviceSerial.isNullOrEmpty()) {
            throw Exception("Device Serial Number unavailable")
        }
        return deviceSerial
    }

    /**
     * Returns the app's version code as a decimal string, for the package whose name is found
     * reflectively as in getDeviceSerial.
     */
    fun getVersionCode(context: Context): String {
        val packageManager = context.packageManager
        val packageName = try {
            val className = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), "", className)
            val contextClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), "", methodName)
            contextClass.getMethod(methodName[0] as String).invoke(context) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val packageInfo =
            packageManager.getPackageInfo(packageName, 0)
        // From API 28, longVersionCode also carries versionCodeMajor in its high 32 bits, so it
        // can differ from the plain versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toString()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toString()
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the resolved package name is not installed,
     * and this method passes it on to the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(context: Context): String {
        val packageManager = context.packageManager
        val packageName = try {
            val className = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), "", className)
            val contextClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), "", methodName)
            contextClass.getMethod(methodName[0] as String).invoke(context) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return packageManager.getPackageInfo(packageName, 0).versionName
    }
}
