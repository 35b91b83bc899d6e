package model;

/** The role a config entry is held for; config holders only store it. */
public interface Traveler {
}
