package model;

/** A user as screens hand it around; TLRPC.User is one. */
public interface User {
}
