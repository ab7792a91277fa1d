/*
 * Displays whether notification, phone state, location and media access are granted, and requests
 * a group through XXPermissions when its row is tapped. initView sets each label from
 * XXPermissions.isGranted, and each request later rewrites its label in onGranted, so a label
 * changes only after at least part of its group was granted. A group counts as granted only when
 * every permission in it is held. The confirm button fires actionEvent on MineViewModel, while
 * this activity observes nothing itself.
 */
package com.prinolix.heartbeat.view.activity

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.ActivityPermissionBinding
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * Shows the grant state of four permission groups and lets each be requested. The labels are
 * notificationStatus, phoneStatus, locationStatus and mediaStatus.
 */
class PermissionActivity : BaseMvvmActivity<ActivityPermissionBinding, MineViewModel>() {

    override fun getLayoutId() = R.layout.activity_permission

    /**
     * Nothing to load: all state comes from the permission checks in initView and the request
     * callbacks.
     */
    override fun loadData() {}

    override fun observeViewModel() {}

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    /**
     * Each row click requests only its own permission group.
     */
    override fun initListener() {
        super.initListener()
        binding.phoneRow.setOnClickListener { onPhoneClicked(it) }
        binding.locationRow.setOnClickListener { onLocationClicked(it) }
        binding.mediaRow.setOnClickListener { onMediaClicked(it) }
        binding.notificationRow.setOnClickListener { onNotificationClicked(it) }
        binding.recommendationSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onSwitchChanged(buttonView, isChecked) }
        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }
    }



    override fun getLoadingView() = null

    private fun onPhoneClicked(view: View) {
        requestPhonePermission()
    }

    private fun onLocationClicked(view: View) {
        requestLocationPermission()
    }

    private fun onMediaClicked(view: View) {
        requestMediaPermission()
    }

    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {

    }

    /**
     * Fires the view model's single-event trigger; any response to it is up to observers outside
     * this class.
     */
    private fun onConfirmClicked(view: View) {
        viewModel.actionEvent.call()
    }

    private fun onNotificationClicked(view: View) {
        requestNotificationPermission()
    }


    /**
     * All four media permissions are asked together; the label reads granted only when the
     * callback reports allGranted, so a partial grant, e.g. images only, shows the not-granted
     * label.
     */
    private fun requestMediaPermission() {
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO)
                .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        binding.mediaStatus.text = if (allGranted) "已授权" else "未授权"
                    }

                    // Denial only defers to the library's default handling, so the label keeps
                    // whatever it showed before.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                    }

                })
    }

    /**
     * Coarse and fine location are asked together; granting only coarse gives allGranted false and
     * the not-granted label.
     */
    private fun requestLocationPermission() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        binding.locationStatus.text = if (allGranted) "已授权" else "未授权"
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                    }

                })
    }

    /**
     * With a single permission, allGranted is true whenever that permission is granted.
     */
    private fun requestPhonePermission() {
        XXPermissions.with(this)
                .permission(Permission.READ_PHONE_STATE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        binding.phoneStatus.text = if (allGranted) "已授权" else "未授权"
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                    }
                })
    }


    /**
     * Requested through XXPermissions' NOTIFICATION_SERVICE entry, the same constant initView
     * checks.
     */
    private fun requestNotificationPermission() {
        XXPermissions.with(this)
                .permission(Permission.NOTIFICATION_SERVICE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        binding.notificationStatus.text = if (allGranted) "已授权" else "未授权"
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                    }

                })
    }

    /**
     * Labels are set from the grant state at view setup; changes made outside this screen are not
     * reflected until initView runs again.
     */
    override fun initView() {
        super.initView()
        binding.notificationStatus
                .text = if (XXPermissions.isGranted(this, Permission.NOTIFICATION_SERVICE))
            "已授权" else "未授权"

        binding.phoneStatus
                .text = if (XXPermissions.isGranted(this, Permission.READ_PHONE_STATE))
            "已授权" else "未授权"

        // Both location permissions must be held, matching the pair requested in
        // requestLocationPermission.
        binding.locationStatus
                .text = if (XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION))
            "已授权" else "未授权"

        // All four media permissions must be held; this check lists the same set as
        // requestMediaPermission, and the two lists must be kept in step.
        binding.mediaStatus
                .text = if (XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_AUDIO, Permission.READ_MEDIA_VISUAL_USER_SELECTED))
                                "已授权" else "未授权"
    }

    /**
     * ImmersionBar offsets the toolbar below the status bar; a null bar from the base class stays
     * null.
     */
    override fun createImmersionBar(): ImmersionBar? {
        return super.createImmersionBar()?.titleBar(binding.toolbar)
    }
}
