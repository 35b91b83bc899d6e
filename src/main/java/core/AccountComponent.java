package core;

/** Something that sends requests for an account and is told their answers. */
public interface AccountComponent {
}
