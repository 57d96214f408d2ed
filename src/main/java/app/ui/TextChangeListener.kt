package app.ui

import android.text.Editable
import android.text.TextWatcher

class TextChangeListener(private val callback: () -> Any?) : TextWatcher{

    override fun afterTextChanged(s: Editable?) {
        callback()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
