package com.sylatix.gateway.android.sdk

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a gateway call off the main thread and hands its result or its failure to the callbacks on
 * the main thread, since they touch views.
 */
internal object CoroutineWrapper {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun <T> io(success: (T) -> Unit, error: (Throwable) -> Unit, block: suspend () -> T): Job =
        scope.launch {
            val result = try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                error(t)
                return@launch
            }
            success(result)
        }
}
