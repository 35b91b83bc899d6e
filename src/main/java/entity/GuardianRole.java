package entity;

/** A search result row of a sheet; item is what picking it hands over (null: nothing to pick). */
public class GuardianRole {
    public final ListItem item;

    public GuardianRole(ListItem item) {
        this.item = item;
    }
}
