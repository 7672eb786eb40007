package listener;

/** Type of SearchPifuActivity's listener field; nothing is assigned to it. */
public interface SearchListener {
}
