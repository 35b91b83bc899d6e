package common;

/** Tag type: passing one to a constructor picks that constructor's mode. */
public interface Marker {
}
