/*
 * Starts a logcat process that prints time-stamped lines and passes the capture context's package
 * name as an argument.
 */
package com.minolix.emaratphase2.repository.remote.logger

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.startLogcatProcess(
    capture: RemoteLogCapture
): Process {
    return Runtime.getRuntime()
        .exec("logcat ${capture.context.packageName} -v time")
}
