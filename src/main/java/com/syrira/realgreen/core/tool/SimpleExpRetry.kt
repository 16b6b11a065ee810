package com.syrira.realgreen.core.tool

import com.syrira.realgreen.core.tool.logger.Logger
import kotlin.math.pow
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.delay

/**
 * Exponential retry logic of [times] with initial delay of [initialDelay] and
 * multiplying factor [factor]
 *
 * The delay function is delay = initialDelay * factor^n where n is try number, capped at [maxDelay]
 */
suspend fun <T> exponentialRetry(
    times: Int = 10,
    initialDelay: Long = 2000,
    factor: Long = 2,
    maxDelay: Long = (initialDelay * (factor.toDouble().pow(times.toDouble()))).toLong(),
    throwAfterLastTry: Boolean = true,
    logger: Logger? = null,
    block: suspend (tryNumber: Int) -> T
): T? {
    var currentTry = 0
    var currentDelay = initialDelay
    // The first times-1 attempts swallow exceptions. The last one runs after the loop, so even
    // times <= 1 calls block once.
    repeat(times - 1) {
        try {
            return block(++currentTry)
        } catch (e: Exception) {
            logger?.e(e)
        }

        // With the defaults, the waits are 2000, 4000 … 512000 ms, well under the default cap of
        // 2048000.
        delay(currentDelay)
        currentDelay = (currentDelay * factor).coerceAtMost(maxDelay)
    }

    // When true, the final attempt's exception propagates; otherwise it is logged and null is
    // returned.
    return if (throwAfterLastTry) {
        block(++currentTry)
    } else {
        try {
            block(++currentTry)
        } catch (e: Exception) {
            logger?.e(e)
            null
        }
    }
}
