package com.minolix.emaratphase2.delegate

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minolix.emaratphase2.data.FCMNoti
import com.minolix.emaratphase2.localstorage.db.CartDataBase
import com.minolix.emaratphase2.localstorage.repo.CartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The app's Application: builds the cart database and its repository on first use and holds the
 * state that several screens share (forgot-password lock timer, dashboard flags and contacts).
 */
class MyApplication : Application() {

    val applicationScope = CoroutineScope(SupervisorJob())

    val database by lazy { CartDataBase.getDatabase(this, applicationScope) }

    val repository by lazy { CartRepository(database.cartDao()) }

    /**
     * True while the forgot-password lock timer runs; read as a value and through isTimerRunning().
     */
    @JvmField
    val isTimerRunning = MutableLiveData(false)

    private var timerStarted = false

    /**
     * Started after a successful forgot-password request; the request count is reset when it ends.
     */
    val timer: CountDownTimer? by lazy {
        object : CountDownTimer(FORGOT_PASSWORD_LOCK_MS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timerStarted = true
                if (isTimerRunning.value != true) isTimerRunning.value = true
            }

            override fun onFinish() {
                timerStarted = false
                isTimerRunning.value = false
            }
        }
    }

    @JvmField
    var moveOutRefundEnabled = false

    val isMoveOutRefundEnabled: Boolean
        get() = moveOutRefundEnabled

    @JvmField
    var isAccountDeactivated = false

    var contactNumberMaintenance: String? = null
    var contactNumberEmergency: String? = null
    var contactNumberFitout: String? = null
    var contactNumberMeter: String? = null

    val _fcmData = MutableLiveData<FCMNoti?>()
    val fcmData: LiveData<FCMNoti?> = _fcmData

    /**
     * True while at least one activity of the app is started.
     */
    var isForeground = false
        private set

    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                isForeground = true
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                isForeground = startedActivities > 0
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun isTimerRunning(): LiveData<Boolean> = isTimerRunning

    fun isTimerStarted(): Boolean = timerStarted

    fun setMoveOutRefundEnabled(enabled: Boolean) {
        moveOutRefundEnabled = enabled
    }

    fun setAccountDeactivated(deactivated: Boolean) {
        isAccountDeactivated = deactivated
    }

    companion object {
        /** How long the forgot-password requests stay limited after a successful one. */
        const val FORGOT_PASSWORD_LOCK_MS = 15 * 60 * 1000L

        private var instance: MyApplication? = null

        @JvmStatic
        fun applicationContext(): Context = instance!!.applicationContext
    }
}
