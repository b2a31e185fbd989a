/*
 * One-method callback for reacting to a dialog being dismissed; it carries no detail of how the
 * dialog closed.
 */
package com.belvarex.alarm.donot.touchphone.ui.bases

interface IOnDismissDialog {
    fun onDismiss()
}
