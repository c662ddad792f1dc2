package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * A value handed between components: a plain result (value, result), the view or insets
 * controller of a window-insets helper (kind 21), or a numbered state of a subclass.
 */
public class ResultHolder {
    public final byte kind;
    public final int code;
    public Object value;
    public Object result;
    public View host;
    public WindowInsetsController insetsController;

    public ResultHolder(int code) {
        this.kind = 0;
        this.code = code;
    }

    public ResultHolder(Object value, byte kind) {
        this.kind = kind;
        this.code = 0;
        this.value = value;
    }
}
