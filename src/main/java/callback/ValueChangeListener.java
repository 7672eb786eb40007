package callback;

/**
 * Listener type that ActivityExchangeListItemView.setOnValueChangeListener takes.
 */
public interface ValueChangeListener {
}
