/*
 * Gets the selected items, in list order, once the positive button is pressed.
 */
package com.minolix.emaratphase2.utilities.widgets.multiselectspinner

interface SelectionCompleteListener {
    fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>)
}
