package model;

/** A payment a config entry refers to; config holders only store it. */
public class Payment {
}
