/*
 * Builds a non-cancellable dialog from core_dialog_privacy and wires its four controls to a
 * Listener, which setListener must supply before the controls act. Agree and disagree dismiss the
 * dialog before calling back, while the policy and agreement links leave it open for the user to
 * return to.
 */
package dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.prinolix.heartbeat.common.R
import com.prinolix.heartbeat.common.widget.BaseDialog

/** The first-run privacy consent: agree, disagree, or read the privacy policy / user agreement. */
class PrivacyDialog(context: Context) : BaseDialog.Builder<PrivacyDialog>(context) {
    interface Listener {
        fun onAgreeClick()
        fun onDisagreeClick()
        fun onPrivacyPolicyClick()
        fun onUserAgreementClick()
    }

    private val view: View = LayoutInflater.from(context).inflate(R.layout.core_dialog_privacy, null)

    init {
        setContentView(view)
        setCancelable(false)
    }

    fun setListener(listener: Listener): PrivacyDialog {
        // With !!, a layout lacking any of these ids fails here with a NullPointerException.
        view.findViewById<View>(R.id.core_privacy_agree)!!.setOnClickListener { dismiss(); listener.onAgreeClick() }
        view.findViewById<View>(R.id.core_privacy_disagree)!!.setOnClickListener { dismiss(); listener.onDisagreeClick() }
        view.findViewById<View>(R.id.core_privacy_policy)!!.setOnClickListener { listener.onPrivacyPolicyClick() }
        view.findViewById<View>(R.id.core_user_agreement)!!.setOnClickListener { listener.onUserAgreementClick() }
        return this
    }
}
