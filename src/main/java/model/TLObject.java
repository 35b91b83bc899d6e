package model;

/** A server object as handlers pass it around; every org.telegram.tgnet.TLObject is one. */
public interface TLObject {
}
