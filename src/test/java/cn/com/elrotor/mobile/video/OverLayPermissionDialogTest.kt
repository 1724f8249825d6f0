/*
 * Shows OverLayPermissionDialog on a new activity and checks that each button calls its callback
 * while the dialog is still showing, then closes the dialog. show records each callback together
 * with the dialog's isShowing value at that moment, so the recorded string proves the order of the
 * two steps.
 */
package cn.com.elrotor.mobile.video

import android.app.Activity
import android.app.Dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OverLayPermissionDialogTest {
    private val calls = mutableListOf<String>()

    /** Shows the dialog; the callback records each call and whether the popup was still up. */
    private fun show(): Dialog {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // lateinit because the callback object is created before the dialog exists; it is assigned
        // below, before any click can run a callback.
        lateinit var dialog: Dialog
        OverLayPermissionDialog.show(activity, object : OverLayPermissionDialog.OverLayPermissionCallback {
            override fun confirm() { calls += "confirm shown=${dialog.isShowing}" }
            override fun cancel() { calls += "cancel shown=${dialog.isShowing}" }
        })
        // getLatestDialog returns the dialog that show has just opened.
        dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(R.id.btn_cancel))
        return dialog
    }

    @Test
    fun confirmCallsBackThenCloses() {
        val dialog = show()
        dialog.requireViewById<android.view.View>(R.id.btn_confirm).performClick()
        // "shown=true" means the callback ran before the dialog was dismissed.
        assertEquals(listOf("confirm shown=true"), calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelCallsBackThenCloses() {
        val dialog = show()
        dialog.requireViewById<android.view.View>(R.id.btn_cancel).performClick()
        assertEquals(listOf("cancel shown=true"), calls)
        assertFalse(dialog.isShowing)
    }
}
