package model

import android.app.Application
import repository.AdRepository

/**
 * The launcher's client: the splash slot and event reports.
 */
class LauncherModel(application: Application) : AdRepository(application)
