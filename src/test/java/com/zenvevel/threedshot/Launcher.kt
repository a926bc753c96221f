package com.zenvevel.threedshot

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvevel.account.LogInParams
import com.zenvevel.account.LoginUseCase
import com.zenvevel.account2.SessionManager
import com.zenvevel.auth.RestApiAuthenticator
import com.zenvevel.threedshot.ui.main.MainActivity
import java.nio.ByteBuffer
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** The host's part of a start: a stored session, letting the app settle, and reading what it shows. */
object Launcher {

    /** Signs in through the app's own log-in use case, as an earlier run of the app would have. */
    @JvmStatic
    fun signIn(context: Context, user: String, password: String) {
        if (SessionManager.instance == null) {
            SessionManager.instance = SessionManager(context, RestApiAuthenticator(context))
        }
        val useCase = LoginUseCase(SessionManager.instance!!, MainScope(), Dispatchers.IO)
        runBlocking { useCase.performSuspend(LogInParams(user, password)) }
    }

    /**
     * Starts MainActivity with the given intent. Frames run only as [settle] moves the clock, so the
     * loading skeleton's endless animation can't hold the main looper. It first draws once on the
     * main thread and reads the pixels back: native graphics look up their JNI classes (buffers, file
     * descriptors) on the thread that first needs them, and an image decoding thread can't find them.
     */
    @JvmStatic
    fun launch(intent: Intent): MainActivity {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).also { Canvas(it).drawColor(0) }.copyPixelsToBuffer(ByteBuffer.allocate(4))
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started = it }.get()
    }

    private var started: ActivityController<MainActivity>? = null

    /** The user leaves the app started last for home, and the system ends it in the background (stopped, not destroyed). */
    @JvmStatic
    fun leave() {
        started?.pause()?.stop()
        started = null
    }

    /** Runs the main looper, a frame at a time, while the app's background work (HTTP to the stand-in) completes. */
    @JvmStatic
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(4)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /** Appends one line per shown view: class, id name and text. */
    @JvmStatic
    fun describe(view: View, depth: Int, out: StringBuilder) {
        if (!view.isShown) return
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        idName(view)?.let { out.append(" #").append(it) }
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }

    @JvmStatic
    fun find(view: View, idName: String): View? {
        if (idName(view) == idName) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), idName)?.let { return it }
        return null
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else try {
            view.resources.getResourceEntryName(view.id)
        } catch (unnamed: RuntimeException) {
            view.id.toString()
        }
}
