/*
 * Copies a picked document from a content or file Uri into a new file in the cache's picked_files
 * folder. It reports the dotted extension, the display name, the copy and its byte size, and
 * isAllowedType then checks that extension against the upload list.
 */
package com.minolix.emaratphase2.utilities

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException

object FileUtil {

    private val ALLOWED_TYPES = listOf(".pdf", ".jpg", ".jpeg", ".png")

    /**
     * Copies the content behind uri into the cache directory and describes the copy. file_type is
     * the extension with its dot (".pdf"), or "" when none is known.
     */
    fun from(context: Context, uri: Uri?, type: Int): FileProps {
        if (uri == null) throw FileNotFoundException("No file chosen")
        val name = fileName(context, uri)
        // A name such as "scan" has no dot, so the extension is empty and the resolver's MIME type
        // decides: application/pdf gives ".pdf". With neither, fileType stays empty.
        var extension = name.substringAfterLast('.', "")
        if (extension.isEmpty()) {
            extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(uri)).orEmpty()
        }
        val fileType = if (extension.isEmpty()) "" else ".${extension.lowercase()}"
        val dir = File(context.cacheDir, "picked_files").apply { mkdirs() }
        // The millisecond prefix keeps two picks named "a.PDF" from sharing a file, since each
        // becomes <millis>_a.pdf.
        val file = File(dir, "${System.currentTimeMillis()}_${name.substringBeforeLast('.')}$fileType")
        val input = context.contentResolver.openInputStream(uri)
            ?: throw FileNotFoundException(uri.toString())
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return FileProps(fileType, name, file, file.length())
    }

    /**
     * ext with its dot, e.g. ".pdf".
     */
    fun isAllowedType(ext: String): Boolean = ext.lowercase() in ALLOWED_TYPES

    private fun fileName(context: Context, uri: Uri): String {
        var name: String? = null
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) name = cursor.getString(0)
                }
        }
        // Falls back from the display name to the path's last segment, then to "file".
        return name ?: uri.lastPathSegment?.substringAfterLast('/') ?: "file"
    }
}
