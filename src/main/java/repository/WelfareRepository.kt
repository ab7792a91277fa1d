/*
 * Fetches the welfare configurations from welfare/tasks with both tokens and delivers them on the
 * main thread.
 */
package repository

import android.app.Application

/**
 * The welfare task groups.
 */
class WelfareRepository(application: Application) : AdRepository(application) {
    fun getWelfareDetail(antiCheatToken: String, deviceToken: String) = api.welfare(antiCheatToken, deviceToken).onMain()
}
