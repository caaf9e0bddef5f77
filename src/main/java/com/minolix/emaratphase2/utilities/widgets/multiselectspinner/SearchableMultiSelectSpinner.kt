/*
 * Builds the picker in code: a search EditText above a multiple-choice ListView, inside an
 * AlertDialog. The list shows the shown items, which refresh rebuilds on every keystroke, while
 * the checked set keeps the choice across filtering. Only the positive button copies checked back
 * into the items.
 */
package com.minolix.emaratphase2.utilities.widgets.multiselectspinner

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView

/**
 * A dialog listing items with check boxes and a search field that filters them by text.
 */
object SearchableMultiSelectSpinner {

    /**
     * Starts from the items' isSelected; the positive button stores the choice in isSelected and
     * hands the selected items to the listener. Cancelling changes nothing.
     */
    fun show(
        context: Context,
        title: String,
        positiveText: String,
        items: MutableList<SearchableItem>,
        listener: SelectionCompleteListener
    ) {
        // Items are equal by text and code alone, so two items with the same pair count as one
        // here and are checked or unchecked together.
        val checked = items.filter { it.isSelected }.toMutableSet()
        // Kept index-aligned with the adapter, since list positions index it on click.
        val shown = items.toMutableList()

        val search = EditText(context).apply {
            hint = "Search"
            isSingleLine = true
        }
        val adapter = ArrayAdapter(
            context, android.R.layout.simple_list_item_multiple_choice, shown.map { it.text }.toMutableList()
        )
        val list = ListView(context).apply {
            choiceMode = ListView.CHOICE_MODE_MULTIPLE
            this.adapter = adapter
        }

        fun refresh(query: String) {
            shown.clear()
            shown.addAll(items.filter { it.text.contains(query, ignoreCase = true) })
            adapter.clear()
            adapter.addAll(shown.map { it.text })
            adapter.notifyDataSetChanged()
            // ListView keeps check marks by position, so after each filter they are set again from
            // checked. An item that moves from row 5 to row 0 keeps its mark.
            shown.forEachIndexed { index, item -> list.setItemChecked(index, item in checked) }
        }

        list.setOnItemClickListener { _, _, position, _ ->
            val item = shown[position]
            // In multiple-choice mode the click has already toggled the row, so isItemChecked
            // gives its new state.
            if (list.isItemChecked(position)) checked.add(item) else checked.remove(item)
        }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refresh(s?.toString().orEmpty())
            }
        })

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Converts 16dp to pixels: at density 2 the sides get 32px and the top 16px.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, 0)
            addView(search)
            addView(list)
        }
        refresh("")

        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(content)
            .setPositiveButton(positiveText) { dialog, _ ->
                items.forEach { it.isSelected = it in checked }
                // The listener gets the items in list order, not in the order they were ticked.
                listener.onCompleteSelection(ArrayList(items.filter { it.isSelected }))
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
