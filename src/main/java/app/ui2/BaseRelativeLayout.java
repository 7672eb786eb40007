/*
 * Abstract RelativeLayout base that keeps the Context given to either constructor, the code one or
 * the XML one, in a public final field for subclasses.
 */
package app.ui2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class BaseRelativeLayout extends RelativeLayout {
    public final Context context;

    public BaseRelativeLayout(Context context) {
        super(context);
        this.context = context;
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

}
