/*
 * Holds a log monitor worker's path, filename and file prefix and round-trips them through Java
 * object serialization: serializeObject writes bytes that fromByteArray reads back into an equal
 * instance.
 */
package br.com.bravodex.logconsumer.core.worker

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

data class LogMonitorWorkerParams(
    val path: String,
    val filename: String,
    val filesPrefix: String,
) : Serializable {

    companion object {
        @JvmStatic
        fun fromByteArray(byteArray: ByteArray): LogMonitorWorkerParams {
            // Throws ClassCastException if the bytes decode to an object of another type.
            return getByteInput(byteArray) as LogMonitorWorkerParams
        }

        private fun getByteInput(byteArray: ByteArray): Any? {
            val byteInput = ByteArrayInputStream(byteArray)
            val objectInput = ObjectInputStream(byteInput)
            return objectInput.readObject()
        }
    }

    fun serializeObject(): ByteArray {
        val byteOutput = ByteArrayOutputStream()
        val objOutput = ObjectOutputStream(byteOutput)
        objOutput.writeObject(this)
        // Flushing pushes buffered object data into byteOutput before its array is taken.
        objOutput.flush()
        return byteOutput.toByteArray()
    }
}
