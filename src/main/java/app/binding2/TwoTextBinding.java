/*
 * Base binding exposing two text views as final fields. Passing 0 to ViewDataBinding means it
 * tracks no observable local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    /**
     * A public constant; no code here reads it.
     */
    public static final int DEFAULT_VALUE = 0;
    public final TextView firstText;
  public final TextView secondText;

    public TwoTextBinding(Object _bindingComponent, View _root, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
      }
}
