package com.minolix.emaratphase2.utilities.widgets.multiselectspinner

/**
 * One choice of SearchableMultiSelectSpinner. isSelected is left out of equals, so an item is
 * found again by its text and code alone.
 */
data class SearchableItem(val text: String, val code: Int) {
    var isSelected: Boolean = false
}
