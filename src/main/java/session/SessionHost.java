package session;

/** What the story editor is editing now (a text entity, a drawing, ...). */
public interface SessionHost {
}
