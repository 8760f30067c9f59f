/*
 * Shows a non-cancelable notification-permission dialog whose description lines depend on an
 * action the caller sets before showing it. The action survives recreation as its enum name in the
 * saved state. The dismiss callback is not saved, so a recreated dialog has none unless it is set
 * again. Without an action the dialog closes itself; with one, only the positive button closes it
 * and then runs the callback.
 */
package com.torlanix.base.postnotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.torlanix.web.R
import styling.ViewStyler

class PostNotificationDialog : DialogFragment() {

    var action: PostNotificationAction? = null
    var onDismissCallback: (() -> Unit)? = null
    private lateinit var root: View
    /**
     * Each lookup reads root on first use, so none of these may be touched before onCreateView
     * assigns it.
     */
    private val positiveButton: TextView by lazy {
        root.findViewById(R.id.dialog_positive_btn)
    }
    private val requestDescription: TextView by lazy {
        root.findViewById(R.id.description_request)
    }
    private val settingPrimaryDescription: TextView by lazy {
        root.findViewById(R.id.description_to_setting_primary)
    }
    private val settingSecondaryDescription: TextView by lazy {
        root.findViewById(R.id.description_to_setting_secondary)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rotation or process restore recreates the dialog empty, so the action comes back from
        // the saved state.
        action = action ?: savedInstanceState?.getString("action")?.let(PostNotificationAction::valueOf)
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.CustomDialogFragment)
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        root = inflater.inflate(
            R.layout.dialog_post_permission,
            container,
            false
        )
        when (action) {
            PostNotificationAction.REQUEST -> {
                requestDescription.visibility = View.VISIBLE
                settingPrimaryDescription.visibility = View.GONE
                settingSecondaryDescription.visibility = View.GONE
            }

            PostNotificationAction.TO_SETTING -> {
                requestDescription.visibility = View.GONE
                settingPrimaryDescription.visibility = View.VISIBLE
                settingSecondaryDescription.visibility = View.VISIBLE
            }

            // Reached when neither the caller nor the saved state supplied an action; the inflated
            // view is still returned.
            null -> {
                dismiss()
            }
        }
        positiveButton.setOnClickListener {
            dismiss()
            onDismissCallback?.invoke()
        }
        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null action is stored as null, which the let in onCreate then skips.
        outState.putString("action", action?.name)
    }

    override fun onStart() {
        super.onStart()
        // Dialog takes 80% of the screen width
        val width = (resources.displayMetrics.widthPixels * 0.80).toInt()
        // For a 1080-pixel-wide display the width is 864 pixels, and the height follows the
        // content.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so root is already set when the lazy button lookup happens.
        ViewStyler.getInstance().applyButtonStyle(positiveButton)
    }
}
