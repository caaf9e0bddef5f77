package com.minolix.emaratphase2.utilities

/**
 * Sources for picking a file: camera, gallery or document, coded 1–3.
 */
enum class ChooseFileFrom(val type: Int) {
    CAMERA(1),
    GALLERY(2),
    DOC(3),
}
