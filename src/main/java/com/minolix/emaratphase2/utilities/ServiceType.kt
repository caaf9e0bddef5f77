/*
 * Lists three service kinds with integer codes, parcelable for Intent or Bundle transfer.
 */
package com.minolix.emaratphase2.utilities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ServiceType(val type: Int) : Parcelable {
    BREAK_DOWN(1), FIT_OUTS(2), MOVE_OUT(3);
}
