package app.recorder.ui

import java.util.Calendar

object CalendarProvider: ()-> Calendar {
    override operator fun invoke(): Calendar = Calendar.getInstance()

}
