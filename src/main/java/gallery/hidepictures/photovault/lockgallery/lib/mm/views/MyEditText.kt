/*
 * An EditText subclass that only forwards context and attributes to its parent constructor.
 */
package gallery.hidepictures.photovault.lockgallery.lib.mm.views

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class MyEditText(context: Context, attrs: AttributeSet) : EditText(context, attrs)
