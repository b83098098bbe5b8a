/*
 * Entry screen that forwards to LauncherActivity, either at once or after the privacy dialog's
 * positive button; the negative button just closes it.
 */
package com.torvavel.call.show.activity

import com.torvavel.call.show.R
import com.torvavel.call.show.base.BaseActivity
import com.torvavel.call.show.view.PrivacyDialog
import org.jetbrains.anko.startActivity

class StartActivity : BaseActivity() {
    override fun init() {
        // When this returns true, navigation is left to the listener callbacks; when false, the
        // launch below runs immediately.
        if (!PrivacyDialog.showPrivacy(this, object : PrivacyDialog.OnClickBottomListener {
                override fun onPositiveClick() {
                    startActivity<LauncherActivity>()
                    // Finishing here keeps Back from returning to this screen.
                    finish()
                }

                override fun onNegtiveClick() {
                    finish()
                }

            })) {
            startActivity<LauncherActivity>()
            finish()
        }

    }

    override fun getContentViewId(): Int {
        return R.layout.activity_start
    }
}
