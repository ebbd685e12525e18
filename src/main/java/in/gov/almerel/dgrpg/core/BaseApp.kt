/*
 * Application subclass whose onCreate only calls the superclass; open for extending.
 */
package `in`.gov.almerel.dgrpg.core

import android.app.Application

open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
    }

}
