package types;

/** How urgently a backend's events are sent. */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
