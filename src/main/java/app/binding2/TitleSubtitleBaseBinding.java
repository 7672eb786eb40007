/*
 * Base binding for a layout with title and subtitle text views. It also holds title, subtitle and
 * a DismissCallback model as public variables, and leaves abstract setters for title and subtitle
 * to subclasses.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DismissCallback;

public abstract class TitleSubtitleBaseBinding extends ViewDataBinding {

    public DismissCallback model;

    public String subtitle;

    public String title;

    public final TextView subtitleView;
    public final TextView titleView;

    public TitleSubtitleBaseBinding(Object _bindingComponent
            , View _root
            , TextView titleView
            , TextView subtitleView) {

        super(_bindingComponent, _root, 0);

        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subTitle);

}
