package model;

/** The option a user picked: its index and the value it stands for; -1 while nothing is picked. */
public class SelectionData {
    public int index = -1;
    public Object value;
}
