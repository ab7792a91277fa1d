/*
 * Opens each account-related screen with ScreenTest.launch and checks what it shows and what its
 * taps do. Some tests sign in first with their own WeChat code; others create accounts directly
 * through api. Results are read from started intents through opened or next, toasts, dialogs, the
 * AppEvents ScreenTest collects and follow-up api calls against the same server.
 */
package com.prinolix.heartbeat.view

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import app.util.AccountValidator
import app.util.KeyValueStore
import app.util.UserManager
import com.prinolix.heartbeat.view.activity.AboutUsActivity
import com.prinolix.heartbeat.view.activity.PermissionActivity
import com.prinolix.heartbeat.view.activity.PersonInfoActivity
import com.prinolix.heartbeat.view.fragment.WalletPersonFragment
import com.prinolix.heartbeat.web.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import util.AppUtils
import java.io.File

/** The mine screens of the account: settings, about, security, password, service, nickname, profile, permissions, wallet. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest : ScreenTest() {
    /**
     * Takes the next started intent's class name and fails if nothing was started.
     */
    private fun opened() = next().component!!.className

    @Test
    fun settingsShowsAndClearsTheCacheAndOpensItsPages() {
        // 5596 bytes is about 5.46 Kb, shown with one decimal as "5.5Kb". The assertion holds only
        // if this file is the cache's only content.
        File(app.cacheDir, "old").writeBytes(ByteArray(5596))
        val settings = launch<SettingsActivity>().binding
        assertEquals(AppUtils.getVersionName(app), settings.versionText.text)
        assertEquals("5.5Kb", settings.cacheSize.text)
        click(settings.clearCacheButton)
        assertEquals("0.0Kb", settings.cacheSize.text)
        // Clearing empties the whole cache directory, not just this file.
        assertEquals(0, app.cacheDir.list()!!.size)
        click(settings.aboutButton)
        assertEquals(AboutUsActivity::class.java.name, opened())
        click(settings.privacyPolicyButton)
        val web = next()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://www.app.example/privacy/privacy.html", web.getStringExtra("url"))
    }

    @Test
    fun logoutClearsTheSession() {
        logIn("wx-logout")
        val settings = launch<SettingsActivity>()
        click(settings.binding.logoutButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(UserManager.isLoggedIn())
        assertEquals("", UserManager.getSessionId())
        // Exactly one AppEvent, with code 1001, is posted during logout.
        assertEquals(listOf(1001), events.map { it.code })
        assertTrue(settings.isFinishing)
    }

    @Test
    fun deletingTheAccountEndsItOnTheServer() {
        logIn("wx-delete")
        val settings = launch<SettingsActivity>()
        click(settings.binding.deleteAccountButton)
        // Waits for the view model's result text, then checks that a profile request through api
        // now fails.
        await { settings.viewModel.logOffData.value == "账号已注销" }
        assertTrue(runCatching { api.profile("", "").blockingFirst() }.isFailure)
    }

    @Test
    fun aboutShowsTheVersion() {
        assertEquals("version：" + AppUtils.getVersionName(app), launch<AboutUsActivity>().binding.tvVersion.text)
    }

    @Test
    fun securityCentreLeadsToLogOffAndPassword() {
        val centre = launch<SecurityCenterActivity>().binding
        // Each tap queues one intent, and opened takes them in order.
        click(centre.logOffButton)
        assertEquals(LogOffActivity::class.java.name, opened())
        click(centre.modifyPasswordButton)
        assertEquals(ModifyPasswordActivity::class.java.name, opened())

        val logOff = launch<LogOffActivity>()
        // Cancel leaves the screen open, while log off finishes it.
        click(logOff.binding.btnCancel)
        assertFalse(logOff.isFinishing)
        click(logOff.binding.btnLogOff)
        assertTrue(logOff.isFinishing)
    }

    @Test
    fun passwordIsCheckedThenChanged() {
        // nanoTime makes the passport unique. hashed appends the passport to the password, as the
        // app's register and login do.
        val passport = "pw" + System.nanoTime()
        fun hashed(password: String) = AccountValidator.encoder.hash(password + passport)
        api.register(mapOf("type" to "passport", "passport" to passport, "password" to hashed("old123")), "", "").blockingFirst()
        val token = api.login(mapOf("type" to "passport", "passport" to passport, "password" to hashed("old123")), "", "").blockingFirst().detail.token
        // The token is stored so the screen's requests act as this account.
        KeyValueStore.getInstance().put("token", token)

        val screen = launch<ModifyPasswordActivity>()
        // Fills the three fields, taps confirm and returns the latest toast. Toasts are never
        // reset here, so each asserted message differs from the one before it.
        fun submit(old: String, new: String, again: String): String? {
            screen.binding.etOldPassword.setText(old)
            screen.binding.etNewPassword.setText(new)
            screen.binding.etTwoNewPassword.setText(again)
            click(screen.binding.confirmButton)
            return toast()
        }
        assertEquals("请输入原密码", submit("", "new456", "new456"))
        assertEquals("请输入新密码", submit("old123", "", "new456"))
        assertEquals("请再次输入新密码", submit("old123", "new456", ""))
        assertEquals("两次输入密码不一致", submit("old123", "new456", "new457"))
        // The two new-password entries differ only by surrounding spaces, yet the change goes
        // through. The login afterwards succeeds with "new456".
        submit("old123", "new456 ", " new456")
        await { screen.isFinishing }
        assertEquals("修改成功", toast())
        api.login(mapOf("type" to "passport", "passport" to passport, "password" to hashed("new456")), "", "").blockingFirst()
    }

    @Test
    fun serviceCentreLeadsToCustomerServiceWhichDials() {
        click(launch<ServiceCenterActivity>().binding.vipServiceButton)
        assertEquals(CustomerServiceActivity::class.java.name, opened())
        val service = launch<CustomerServiceActivity>().binding
        click(service.btnCall)
        val dial = next()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.data.toString())
    }

    @Test
    fun nicknameIsCheckedAndHandedOn() {
        val screen = launch<InputEditActivity>()
        click(screen.binding.btnConfirm)
        assertEquals("请输入昵称", toast())
        screen.binding.etNickname.setText("小星")
        click(screen.binding.btnConfirm)
        // One AppEvent is posted, with code 3000 and the nickname as its data.
        assertEquals(3000 to "小星", events.single().let { it.code to it.data })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun profileShowsTheUser() {
        val code = logIn("wx-profile")
        val screen = launch<PersonInfoActivity>()
        // Waits until the screen shows the invite code logIn returned.
        await { screen.binding.tvInviteCode.text == code }
        assertTrue(screen.binding.tvNickname.text.startsWith("微信用户"))
        var confirmed = 0
        // Counts every value the action event emits; one confirm tap must emit exactly once.
        screen.viewModel.actionEvent.observeForever { confirmed++ }
        click(screen.binding.btnConfirm)
        assertEquals(1, confirmed)
    }

    @Test
    fun permissionRowShowsAndRequestsItsGrant() {
        val screen = launch<PermissionActivity>()
        assertEquals("未授权", screen.binding.phoneStatus.text)
        // The grant is made before the tap, and the tap refreshes the row's status.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        click(screen.binding.phoneRow)
        assertEquals("已授权", screen.binding.phoneStatus.text)
    }

    @Test
    fun everyPermissionAskedForIsDeclared() {
        // Notifications are disabled, so the notification row asks for a permission too.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val screen = launch<PermissionActivity>()
        // Each row's tap records the permissions of its last request, and flatMap joins them into
        // 8 names. Removing the declared set must leave nothing, so every permission asked for is
        // in the manifest.
        val asked = listOf(screen.binding.mediaRow, screen.binding.locationRow, screen.binding.notificationRow, screen.binding.phoneRow).flatMap {
            click(it)
            shadowOf(screen).lastRequestedPermission.requestedPermissions.toList()
        }
        assertEquals(8, asked.size)
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        assertEquals(emptyList<String>(), asked - declared.toSet())
    }

    @Test
    fun walletPagesShowTheAccountsAndCategories() {
        logIn("wx-wallet")
        val wallet = launch<MyWalletActivity>()
        assertEquals(listOf("现金券", "心动金", "人民币现金"), (0..2).map { wallet.binding.tabLayout.getTabAt(it)!!.text })
        wallet.binding.tabLayout.getTabAt(2)!!.select()
        idle()
        assertEquals(2, wallet.binding.viewPager.currentItem)
        // Takes the last WalletPersonFragment added, since the pager can hold more than one.
        val page = wallet.supportFragmentManager.fragments.filterIsInstance<WalletPersonFragment>().last().binding!!
        await { page.rvCash.adapter!!.itemCount == 2 }
        // The category list holds 5 items once the cash list has loaded.
        assertEquals(5, page.recyclerView.adapter!!.itemCount)
    }
}
