/*
 * Deletes a directory tree depth first and reads a file into a Base64 string, each with a plain
 * function wrapper.
 */
package com.zenterix.dgr.punjab_msewa.core.extensions

import android.util.Base64
import android.util.Base64OutputStream

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

/**
 * Children go before the directory, since delete fails on a non-empty one; only this file's own
 * deletion result is returned.
 */
fun File.deleteTempFiles(): Boolean {
    if (isDirectory) {
        val children = listFiles()
        if (children != null) {
            for (child in children) {
                if (child.isDirectory) {
                    child.deleteTempFiles()
                } else{
                    child.delete()
                }
            }
        }
    }
    return delete()
}


fun File.convertImageFileToBase64(): String {
   return FileInputStream(this).use { inputStream ->
        ByteArrayOutputStream().use { outputStream ->
            Base64OutputStream(outputStream, Base64.DEFAULT).use { base64FilterStream ->
                inputStream.copyTo(base64FilterStream)
            }
            // Closing the Base64 stream first flushes its final bytes and padding into the buffer.
            outputStream.toString()
        }
    }
 }

@JvmName("deleteTempFilesIn")
fun deleteTempFiles(dir: File): Boolean = dir.deleteTempFiles()
