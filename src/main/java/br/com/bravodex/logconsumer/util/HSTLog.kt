/*
 * Mirrors every log call to Android logcat and appends a timestamped line to a size-rotated file.
 * The file settings live in shared fields set by initialize and updateFileName. Each level method
 * builds a line from its letter, the calling thread's id, the source and the message. The
 * one-argument logToFile stamps that line and passes it to the two-argument logToFile, which
 * renames, rotates and appends. Setting enabled to false stops only the file output; the logcat
 * calls still happen.
 */
package br.com.bravodex.logconsumer.util

import android.util.Log
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object HSTLog {
    private val TAG = HSTLog::class.java.name
    /**
     * Checked in both logToFile overloads before any file work.
     */
    var enabled: Boolean = true
    private var logIdentificationInfo: String = ""
    private var lastCreatedFileName: String = "hst_log.log"
    private var logFileName: String = "hst_log.log"
    private var logPath: String = ""
    /**
     * Multiplied by 1024 before it is compared with the active file's length, so 1000 means
     * 1,024,000 bytes.
     */
    private var maxSize: Int = 1000 // in kilobytes
    private var maxBackups: Int = 3 // in number

    /**
     * Its defaults differ from the field initializers: a bare initialize() sets 512 KB and 5
     * backups. A null lastCreatedFileName becomes logFileName, so the first write finds no name
     * change.
     */
    fun initialize(
        logIdentificationInfo: String = "",
        logFileName: String = "hst_log.log",
        lastCreatedFileName: String? = null,
        logPath: String = "",
        maxSize: Int = 512, // in kilobytes
        maxBackups: Int = 5 // in number
    ) {
        this.logIdentificationInfo = logIdentificationInfo
        HSTLog.logFileName = logFileName
        this.logPath = logPath
        this.maxSize = maxSize
        this.maxBackups = maxBackups

        if (lastCreatedFileName != null) {
            HSTLog.lastCreatedFileName = lastCreatedFileName
        } else {
            HSTLog.lastCreatedFileName = HSTLog.logFileName
        }
    }

    /**
     * Without lastCreatedFileName only logFileName changes. The previous lastCreatedFileName is
     * kept, so the next write sees the two names differ and renames the old file to the new name
     * before appending.
     */
    fun updateFileName(newFileName: String, lastCreatedFileName: String? = null) {
        if (lastCreatedFileName != null) {
            logFileName = newFileName
            HSTLog.lastCreatedFileName = lastCreatedFileName
        } else {
            logFileName = newFileName
        }
    }

    fun d(source: String, msg: String) {
        Log.d(source, msg)
        logMessage("D - [${getThreadId()}] $source - $msg")
        logToFile("D - [${getThreadId()}] $source - $msg")
    }

    fun i(source: String, msg: String) {
        Log.i(source, msg)
        logMessage("I - [${getThreadId()}] $source - $msg")
        logToFile("I - [${getThreadId()}] $source - $msg")
    }

    fun w(source: String, msg: String) {
        Log.w(source, msg)
        logMessage("W - [${getThreadId()}] $source - $msg")
        logToFile("W - [${getThreadId()}] $source - $msg")
    }

    fun e(source: String, msg: String) {
        // The flag is set before the logcat call, in both e overloads.
        LogController.hasLogError = true
        Log.e(source, msg)
        logMessage("E - [${getThreadId()}] $source - $msg")
        logToFile("E - [${getThreadId()}] $source - $msg")
    }

    fun e(source: String, msg: String, exp: Exception) {
        LogController.hasLogError = true
        Log.e(source, msg, exp)
        logMessage("E - [${getThreadId()}] $source - $msg - ${exp.message}")
        logToFile("E - [${getThreadId()}] $source - $msg - ${exp.message}")
    }

    fun o(source: String, msg: String, obj: Any?) {
        // Gson turns a null obj into "null". Logcat gets msg and the JSON joined with no
        // separator, while the file line puts " - " between them.
        val jsonObject: String = GsonBuilder().create().toJson(obj)
        Log.i(source, msg + jsonObject)
        logMessage("O - [${getThreadId()}] $source - $msg - $jsonObject")
        logToFile("O - [${getThreadId()}] $source - $msg - $jsonObject")
    }

    fun st(source: String, msg: String?, exp: Exception) {
        val stackTrace = StringBuilder()
        stackTrace.append(msg).append(" - Printing stack trace:\n")
        stackTrace.append(getStackTraceString(exp))

        Log.e(source, stackTrace.toString())
        // No thread id is added, and source runs straight into the text. Source "Net" and msg
        // "fail" give "T - Netfail - Printing stack trace:", followed by one tab-indented frame
        // per line.
        logMessage("T - $source$stackTrace")
        logToFile("T - $source$stackTrace")
    }

    /**
     * A null path skips this step. The mkdirs result is not checked; if it fails, the later write
     * throws into the catch in logToFile.
     */
    private fun makeDirectories(logPath: String?) {
        logPath?.let {
            val directory = File(logPath)
            if (!directory.exists()) {
                directory.mkdirs()
            }
        }
    }

    private fun getThreadId(): Long {
        return Thread.currentThread().id
    }

    /**
     * Lists only this exception's own frames as "\tat Class.method(File:line)" lines, without its
     * message or causes.
     */
    private fun getStackTraceString(exp: Exception): String {
        val stackTrace = StringBuilder()
        for (element in exp.stackTrace) {
            stackTrace.append("\tat ").append(element.className).append(".").append(element.methodName)
                .append("(").append(element.fileName).append(":").append(element.lineNumber).append(")\n")
        }
        return stackTrace.toString()
    }

    private fun renameOlderLogs(fileName: String, logPath: String, maxBackups: Int, files: Array<File?>) {
        // Walks from the highest index down. With maxBackups 3 it moves name2.bak to name3.bak,
        // then name1.bak to name2.bak, then name.log to name1.bak, so each target is freed before
        // it is filled. A failed rename is only reported to logcat.
        for (i in maxBackups - 1 downTo 0) {
            if (files[i]!!.exists()) {
                val newFile = File(logPath, "$fileName${i + 1}.bak")
                if (!files[i]!!.renameTo(newFile)) {
                    Log.e(TAG, "logToFile-renameTo error")
                }
            }
        }
    }

    private fun deleteOldestLog(fileName: String, logPath: String, maxBackups: Int) {
        // Deleted first so the next-oldest backup has a free name to be renamed into.
        val oldestFile = File(logPath, "$fileName$maxBackups.bak")
        if (oldestFile.exists()) {
            if (!oldestFile.delete()) {
                Log.e(TAG, "deleteOldestLog-delete error")
            }
        }
    }

    private fun logMessage(msg: String) {
        // Intentionally empty
    }

    private fun logToFile(message: String) {
        if (!enabled) return

        // The formatter is built on each call and fixed to GMT, so every stamp carries a +0000
        // offset whatever the device zone.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS Z", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")

        // Create a log message with the standardized format
        val logMessage = """
            [${sdf.format(Date())}] [$logIdentificationInfo] $message
            
            """.trimIndent()

        logToFile(logFileName, logMessage)
    }

    private fun logToFile(fileName: String, message: String) {
        try {
            if (!enabled) return

            val logPath = logPath
            // Ensure the directories exist
            makeDirectories(logPath)

            // Index 0 holds the active file and indexes 1 to maxBackups hold the backups. A
            // negative maxBackups makes this throw into the catch below.
            val files = arrayOfNulls<File>(maxBackups + 1)
            // The ".log" suffix is always added, so a fileName of "app" writes app.log.
            val logFile = File(logPath, "$fileName.log")

            // Check if the file name has changed
            if (lastCreatedFileName != fileName) {
                // Rename the last created log file to the new file name
                val lastCreatedFile = File(logPath, "$lastCreatedFileName.log")
                // Carries the file last written under lastCreatedFileName over to the current
                // name. If that file is absent, renameTo returns false and nothing is logged.
                val renamed = lastCreatedFile.renameTo(logFile)
                if (renamed) {
                    Log.i(
                        TAG,
                        "Log file name renamed successfully"
                    )
                }
            }

            // Rotate and archive logs if the file exceeds the maximum size
            files[0] = logFile
            // The check runs before the write, so the line that crosses the limit still lands in
            // the old file and the next call rotates. With maxSize 512, rotation starts once the
            // length reaches 524,288 bytes. With maxBackups 0 no file is moved and the active file
            // keeps growing.
            if (logFile.length() >= maxSize * 1024L) {
                // Delete the oldest archived log
                deleteOldestLog(fileName, logPath, maxBackups)

                if (maxBackups > 0) {
                    for (i in 1..maxBackups) {
                        files[i] = File(logPath, "$fileName$i.bak")
                    }
                }

                // Rename other archived logs
                renameOlderLogs(fileName, logPath, maxBackups, files)
            }

            // Write the log message to the file
            FileOutputStream(files[0], true).use { fos ->
                val logString = message.toByteArray(StandardCharsets.UTF_8)
                // The stream opens in append mode and writes UTF-8 bytes. After a rotation,
                // files[0] names a path that was just vacated, so a fresh file is created there.
                fos.write(logString)
                fos.flush()
            }
        } catch (e: Exception) {
            // Any failure in creating directories, renaming, rotating or writing ends here and is
            // only reported to logcat, so callers never receive a file-logging exception.
            Log.e(TAG, """
     Exception - logToFile
     ${getStackTraceString(e)}
     """.trimIndent())
        }
    }
}
