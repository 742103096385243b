/*
 * Runs a suspending block on the main dispatcher and hands its result back to the calling
 * coroutine.
 */
package com.facehide.app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> withUIContext(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
