/*
 * Compile-time constants shared across the app: time spans in milliseconds, animation delays, an
 * HTTP timeout in seconds, web page addresses, a splash duration and request codes.
 */
package com.zenterix.dgr.punjab_msewa.app.data.local

const val SECOND = 1000L
const val MINUTE = 60000L
/**
 * 3,600,000 = 60 × MINUTE = 3,600 × SECOND, all as Long milliseconds.
 */
const val HOUR = 3600000L

// Animation
const val ANIMATION_FAST_MILLIS = 50L
const val ANIMATION_SLOW_MILLIS = 100L

// HTTP
const val API_TIMEOUT_IN_SEC = 60L

// Urls
const val DOWNLOAD_CERTIFICATE_URL = "https://esewa.almerel.gov.in/certificateDownload"

const val TRACK_STATUS_URL = "https://esewa.almerel.gov.in/trackStatus_Progress"

const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.zenterix.dgr.punjab_msewa"

const val CANCELLATION_POLICY_URL = "https://esewa.almerel.gov.in/m-sewa/cancellation_policy.html"

const val PRIVACY_POLICY_URL = "https://esewa.almerel.gov.in/m-sewa/privacy-policy.html"

const val USB_DEBUG_URL = "https://esewa.almerel.gov.in/m-sewa/information"

// Other
const val SPLASH_DURATION = 3000

// Request Codes
const val RC_GPS_RESOLUTION = 1012
/**
 * Request codes run 1012 to 1017 and must stay distinct so a result handler can tell which request
 * returned.
 */
const val RC_DETECT_LOGIN_PHONE = 1013
const val RC_DETECT_FORGOT_PHONE = 1014
const val RC_DETECT_REGISTER_PHONE = 1015
const val RC_DETECT_REGISTER_EMAIL = 1016
const val RC_DETECT_UPDATE_EMAIL = 1017
