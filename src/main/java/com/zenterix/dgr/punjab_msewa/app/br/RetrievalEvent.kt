package com.zenterix.dgr.punjab_msewa.app.br

/**
 * Posted on EventBus when the SMS retriever ends: either it timed out, or it read a message carrying the OTP.
 */
data class RetrievalEvent(val timedOut: Boolean, val message: String?)
