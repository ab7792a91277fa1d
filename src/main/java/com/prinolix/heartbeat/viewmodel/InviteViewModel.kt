/*
 * Binds the user to an inviter by the code they enter, and gives access to the signed-in user's
 * data. sendInvite gets an anti-cheat token and a device token on the IO dispatcher, then calls
 * model.bindInviter on the Main dispatcher. A successful reply shows the server's message as a
 * toast.
 */
package com.prinolix.heartbeat.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.netease.htprotect.result.AntiCheatResult
import com.prinolix.heartbeat.res.bean.UserResult
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.WithdrawalApi
import toast.ToastUtils

class InviteViewModel(application: Application, model: WithdrawalApi) :
    BaseViewModel<WithdrawalApi>(application, model) {

    /**
     * Built on first access, so observers and sendInvite share one instance.
     */
    val inviteSucceeded by lazy { MutableLiveData<Boolean>() }

    fun sendInvite(inviterCode: String) {
        val params = TreeMap<String, Any>()
        // The code is sent as given; this method does not reject an empty string.
        params["inviter"] = inviterCode
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            var antiCheatToken = ""
            // Without a 200 response the invite is still sent with an empty anti-cheat token.
            if (antiCheatResult.code == AntiCheatResult.OK){
                antiCheatToken = antiCheatResult.token
            }
            //设备风控
            val riskDetectData = fetchRiskDetectToken()
            val deviceToken = riskDetectData.deviceToken
            withContext(Dispatchers.Main){
                // loadingEvent fires on subscribe and dismissEvent in doFinally, so the loading
                // state closes on both success and error.
                model.bindInviter(params,antiCheatToken,deviceToken).doOnSubscribe {
                            loadingEvent.call()
                        }.doFinally {
                            dismissEvent.call()
                        }
                        .subscribe({
                            ToastUtils.show(it.message)
                        }, {
                            it.printStackTrace()
                            // This method writes inviteSucceeded only on failure, and only to
                            // false.
                            inviteSucceeded.value = false
                        })
            }
        }
    }

    /** The signed-in user arrives in getUserInfo(). */
    fun fetchUserInfo() = loadUser()

    /**
     * The cast is not checked at run time because of generic erasure, so it assumes userData holds
     * a UserResult.
     */
    @Suppress("UNCHECKED_CAST")
    fun getUserInfo() = userData as LiveData<UserResult>

}
