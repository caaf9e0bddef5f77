/*
 * Holds a file's type label, name, size and the file itself.
 */
package com.minolix.emaratphase2.utilities

import java.io.File

class FileProps(
    var file_type: String,
    var file_name: String,
    var file: File,
    var fileSize: Long
)
