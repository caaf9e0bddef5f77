package com.minolix.emaratphase2.utilities

/**
 * approvalStatus sent when an estimation is approved or rejected.
 */
enum class EstimationApproveStatus(val status: Int) {
    APPROVE(1),
    REJECT(2)
}
