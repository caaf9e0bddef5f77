package com.minolix.emaratphase2.interfaces

import com.minolix.emaratphase2.utilities.ChooseFileFrom

/**
 * Where the user wants to take a file from.
 */
interface ChooseFileHandler {
    fun onChooseFileClick(chooseFileFrom: ChooseFileFrom)
}
