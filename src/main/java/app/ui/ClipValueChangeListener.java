package app.ui;

/**
 * Listener type that ActivityZeroLuckyDateClipView.setOnValueChangeListener takes.
 */
public interface ClipValueChangeListener {
}
