/*
 * Routes accelerometer and game rotation vector readings from Android's SensorManager to two
 * replaceable callbacks. startListening registers this listener for both sensors, stopListening
 * and disable unregister it, and after disable startListening does nothing. The listening flag
 * tells isSupported whether to remove the listener after its probe registration.
 */
package com.zenvevel.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class OrientationSensorListener(context: Context?): SensorEventListener {
    private var disabled: Boolean = false
    private var listening: Boolean = false
    /**
     * The cast fails when context is null, so construction needs a non-null context.
     */
    private val sensorManager: SensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    /**
     * Either sensor is null on devices without it, and isSupported then reports false.
     */
    private val rotationSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)

    /**
     * Each callback receives the event's values array itself and does nothing until assigned.
     */
    var accelerometerCallback: (values: FloatArray) -> Unit = {}
    var rotationCallback: (values: FloatArray) -> Unit = {}

    /** Whether the device has both sensors capture needs; checked anew on each read. */
    val supported: Boolean
        get() = isSupported()

    // briefly registers both sensors to check that they are available
    fun isSupported(): Boolean {
        return try {
            sensorManager.registerListener(
                    this@OrientationSensorListener,
                    accelerometer,
                    SensorManager.SENSOR_DELAY_NORMAL
            )
            sensorManager.registerListener(
                    this@OrientationSensorListener,
                    rotationSensor,
                    SensorManager.SENSOR_DELAY_NORMAL
            )

            // Support needs both sensors, so a missing one makes this false even if neither
            // registration above threw.
            val supported = rotationSensor != null && accelerometer != null
            // Unless listening, this unregisters both sensors so the check leaves no listener active.
            if (!listening) sensorManager.unregisterListener(this)

            supported
        } catch (e: Throwable) {
            // Any failure while registering is treated as unsupported.
            false
        }
    }

    fun stopListening() {
        listening = false
        sensorManager.unregisterListener(this)
    }

    fun startListening() {
        // No method clears disabled, so once disable runs this instance never listens again.
        if (disabled) return
        listening = true

        // The accelerometer uses the faster SENSOR_DELAY_UI rate while rotation stays at
        // SENSOR_DELAY_NORMAL.
        sensorManager.registerListener(
                this@OrientationSensorListener,
                accelerometer,
                SensorManager.SENSOR_DELAY_UI
        )
        sensorManager.registerListener(
                this@OrientationSensorListener,
                rotationSensor,
                SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    fun disable() {
        this.disabled = true
        this.listening = false
        this.sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // The explicit null check matters when accelerometer is null: a null event gives null ==
        // null, which would otherwise pass.
        if (event?.sensor == accelerometer && event != null) {
            event.values?.let {
                this.accelerometerCallback(it)
            }
        }

        if (event?.sensor == rotationSensor && event != null) {
            event.values?.let {
                this.rotationCallback(it)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
