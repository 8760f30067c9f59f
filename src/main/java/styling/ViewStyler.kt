package styling

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlanix.web.R

/**
 * Gives views the app's look, from the app's own colour resources.
 */
class ViewStyler private constructor() {

    /** A button: the app's button colour behind readable text. */
    fun applyButtonStyle(button: TextView) {
        // Colours are looked up through the button's own context, so they follow its theme and
        // configuration.
        button.setBackgroundColor(ContextCompat.getColor(button.context, R.color.button_background))
        button.setTextColor(ContextCompat.getColor(button.context, R.color.button_text))
    }

    companion object {
        /**
         * Made once; every getInstance call returns this same styler.
         */
        private val styler = ViewStyler()

        @JvmStatic
        fun getInstance(): ViewStyler = styler
    }
}
