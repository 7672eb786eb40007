package app.ui;

/**
 * Listener type that MeLabelsClipView.setOnValueChangeListener takes.
 */
public interface LabelValueChangeListener {
}
