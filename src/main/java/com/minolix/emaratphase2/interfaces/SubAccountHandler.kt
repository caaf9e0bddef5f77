/*
 * Callbacks for opening a sub-account by its Long ID or starting to create one.
 */
package com.minolix.emaratphase2.interfaces

interface SubAccountHandler {
    fun onSubAccountItemClick(accID:Long)
    fun onCreateSubAccountClick()
}
