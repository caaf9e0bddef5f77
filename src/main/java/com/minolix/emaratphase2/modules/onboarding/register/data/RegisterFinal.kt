/*
 * Registration result holding whether bills exist and a reference number.
 */
package com.minolix.emaratphase2.modules.onboarding.register.data

data class RegisterFinal(val isBillsExist:Boolean, val refereneNumber:String)
