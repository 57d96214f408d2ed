/*
 * Stores the application in instance at startup, so PulseDataBase can build Room without being
 * passed a context.
 */
package com.plusrecord.bp.recorder

import android.app.Application

class PulseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: PulseApp
    }
}
