/*
 * Sets the JVM class name for this file and declares the shared SUCCESS constant.
 */
@file:JvmName("CommandKt")

package com.zenterix.dgr.punjab_msewa.core.utils

const val SUCCESS = 1
