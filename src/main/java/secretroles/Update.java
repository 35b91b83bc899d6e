package secretroles;

/** One change the server reports inside an updates reply. */
public interface Update {
}
