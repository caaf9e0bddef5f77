/*
 * Holds lookup data for service-request forms: disable reasons, emirates, fit-out types, and
 * fit-out and move-out day counts; only the lists may be null.
 */
package com.minolix.emaratphase2.modules.servicerequest.data

import com.minolix.emaratphase2.data.FitOutType
import com.minolix.emaratphase2.data.MoveOutReason
import com.minolix.emaratphase2.modules.onboarding.general.data.Emirate

data class GeneralInfoResult(
	val accountDisableReasons: List<MoveOutReason>?,
	val emirates: List<Emirate>?,
	val fitOutDays: Int,
	val fitOutTypes: List<FitOutType>?,
	val moveOutDays: Int,
)
