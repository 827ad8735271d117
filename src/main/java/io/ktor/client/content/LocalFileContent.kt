/*
 * Builds a LocalFileContent for a path under baseDir. It normalizes relativePath, drops any root,
 * then drops leading separators and "." or ".." segments. A result that still starts with ".." or
 * is absolute is refused.
 */
package io.ktor.client.content

import io.ktor.http.ContentType
import io.ktor.http.defaultForFilePath
import java.io.File

public fun LocalFileContent(
    baseDir: File,
    relativePath: String,
    contentType: ContentType = ContentType.defaultForFilePath(relativePath)
): LocalFileContent {
    val reversePath = File(relativePath)
    val normalizedPath = reversePath.normalize()
    // Strips the root component so the path can only point below baseDir
    val correctedPath = if (normalizedPath.isRooted) {
        val root = generateSequence(normalizedPath) { it.parentFile }.last()
        // The root is the last parent in the chain; dropping its name and then any separators left
        // behind turns a rooted path into a relative one.
        File(normalizedPath.path.drop(root.name.length).dropWhile { it == '\\' || it == '/' })
    } else {
        normalizedPath
    }

    // Skips leading separators and "." / ".." segments
    val path = correctedPath.path
    var startIndex = 0
    val lastIndex = path.length - 1
    // Each pass consumes a separator, a trailing "." or "..", or a "./" or "../" prefix. For
    // "../../etc/x", startIndex goes to 3, then 6, and stops at 'e', leaving "etc/x".
    while (startIndex <= lastIndex) {
        val first = path[startIndex]
        if (first == '\\' || first == '/') {
            startIndex++
            continue
        }
        if (first != '.') {
            break
        }
        if (startIndex == lastIndex) {
            startIndex++
            break
        }
        val second = path[startIndex + 1]
        if (second == '\\' || second == '/') {
            startIndex += 2
            continue
        }
        if (second != '.') {
            break
        }
        if (startIndex + 2 == path.length) {
            startIndex += 2
            continue
        }
        val third = path[startIndex + 2]
        if (third != '\\' && third != '/') {
            break
        }
        startIndex += 3
    }

    val cleaned = when {
        startIndex == 0 -> correctedPath
        // A path left with nothing after these segments maps to "." and so to baseDir itself. For
        // "..", startIndex moves from 0 to 2, which reaches the length of 2.
        startIndex >= correctedPath.path.length -> File(".")
        else -> File(correctedPath.path.substring(startIndex))
    }
    // File.startsWith compares whole name components, so a name like "..x" passes while a ".."
    // component fails with IllegalArgumentException; an absolute result fails with
    // IllegalStateException.
    require(!cleaned.startsWith("..")) { "Bad relative path $reversePath" }
    check(!cleaned.isAbsolute) { "Bad relative path $reversePath" }

    val file = File(baseDir, cleaned.path)
    return LocalFileContent(file, contentType)
}
