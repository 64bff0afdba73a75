/*
 * Shows a progress dialog with a message the caller picks. show stores the message resource and
 * whether the dialog can be cancelled, then adds the fragment under the tag
 * "progressDialogFragment". onViewCreated later reads the stored message into tvMessage and uses a
 * fixed string resource when none was set.
 */
package com.velbedor.overview.of.weather.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.velbedor.overview.of.weather.R

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class BKProgressDialogFragment : DialogFragment() {
    private var messageResId: Int? = null

    companion object {
        fun newInstance(): BKProgressDialogFragment {
            return BKProgressDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(2131492940, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvMessage: TextView = requireView().findViewById(R.id.tvMessage)
        tvMessage.text = getString(messageResId ?: 2131689587)
    }

    fun show(
        manager: FragmentManager,
        messageResId: Int,
        isCancelable: Boolean = false
    ) {
        // messageResId is a plain field and not a fragment argument, so it must be set before the
        // view is created; a fragment recreated by the system falls back to the default text.
        this.messageResId = messageResId
        setCancelable(isCancelable)
        // FragmentManager can throw here, for example after state has been saved; the error is
        // printed and the dialog is simply not shown.
        try {
            show(manager, "progressDialogFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
