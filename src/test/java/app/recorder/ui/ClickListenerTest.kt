/*
 * Drives ClickListener under Robolectric with a target and a kind number, then checks the visible
 * effects. Kinds 1 and 3 clear a field or toggle its password masking, kind 2 opens and closes a
 * dropdown, and kind 4 cancels a dialog. Kind 5 switches which of two views shows, and kinds 6 to
 * 9 relay the click. Finally, an ObserverWrapper passes LiveData values to a MultiFunction1 and is
 * removed by an equal wrapper.
 */
package app.recorder.ui

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.google.android.material.datepicker.k_2
import com.inmobi.media.A6
import com.inmobi.media.Z7
import com.inmobi.media.b2_2
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickListenerTest {
    /**
     * JUnit makes a new test instance per test, so each test that touches this gets its own
     * resumed activity.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * Kinds 1 to 6 are clicked here with a null view and still act.
     */
    private fun click(target: Any?, kind: Int, view: View? = null) = ClickListener(target, kind).onClick(view)

    @Test
    fun clearAndPasswordIconsActOnTheirField() {
        val icon = View(activity)
        val field = EditText(activity).apply { setText("secret") }
        // Kind 1 empties the field and hides the icon.
        click(V1.d_2(field, icon), 1)
        assertEquals("", field.text.toString())
        assertEquals(View.GONE, icon.visibility)

        field.setText("secret")
        field.transformationMethod = PasswordTransformationMethod.getInstance()
        // The caret is put at 3 so the assertions after the toggle show that it stays there.
        field.setSelection(3)
        val toggle = V1.w_2(field, icon)
        click(toggle, 3)
        assertNull(field.transformationMethod)
        assertEquals(3, field.selectionEnd)
        assertTrue(icon.isActivated)
        // The first click removed the masking and activated the icon; this second one restores
        // PasswordTransformationMethod and deactivates the icon, so each click flips the current
        // state.
        click(toggle, 3)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        assertFalse(icon.isActivated)
    }

    @Test
    fun dropdownOpensAndCloses() {
        val view = AutoCompleteTextView(activity)
        view.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("120/80")))
        // The view is attached to the activity's window, since a popup needs a window to show in.
        activity.setContentView(view)
        click(V1.j_2(view), 2)
        assertTrue(view.isPopupShowing)
        click(V1.j_2(view), 2)
        assertFalse(view.isPopupShowing)
    }

    @Test
    fun sheetIsCancelledAndCalendarSwitchesToYears() {
        var cancelled = false
        val sheet = Dialog(activity).apply { setOnCancelListener { cancelled = true }; show() }
        click(sheet, 4)
        // Dialog delivers its cancel callback as a message, so the main looper is idled before the
        // flag is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cancelled)
        assertFalse(sheet.isShowing)

        val days = View(activity)
        val years = View(activity).apply { visibility = View.GONE }
        // Kind 5 throws NullPointerException here, yet the checks after it show the days view
        // already hidden and the years view shown.
        assertThrows(NullPointerException::class.java) { click(k_2(days, years), 5) }
        assertEquals(View.GONE, days.visibility)
        assertEquals(View.VISIBLE, years.visibility)
    }

    @Test
    fun relayedClicksReachTheirHandlers() {
        val seen = mutableListOf<Any?>()
        val view = View(activity)
        click(f1.j_2 { seen += "e" }, 6)
        click(A6 { seen += it }, 7, view)
        click(Z7 { seen += it }, 8, view)
        click(b2_2 { seen += it }, 9, view)
        // Kind 6 runs its action with no argument and adds "e"; kinds 7 to 9 pass on the clicked
        // view, so it appears three times.
        assertEquals(listOf("e", view, view, view), seen)
    }

    @Test
    fun observerWrapperHandsValuesOnAndMatchesItsFunction() {
        val result = Ref.ObjectRef<Any?>()
        // Case 14 stores its argument in the ObjectRef's element, as the assertSame below
        // confirms.
        val function = MultiFunction1(result, 14)
        val data = MutableLiveData<Any?>()
        data.observeForever(ObserverWrapper(function))
        val element = f5.l_2()
        data.value = element
        assertSame(element, result.element)
        // A new ObserverWrapper over the same function removes the registered one, so wrappers
        // count as equal by their function; the extra 0 argument does not change that.
        data.removeObserver(ObserverWrapper(function, 0))
        assertFalse(data.hasObservers())
    }
}
