package ActionManager;

/** Where a list of actions comes from; a mapper may be made for one source. */
public interface Source {
}
