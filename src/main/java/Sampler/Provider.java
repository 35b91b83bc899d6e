package Sampler;

/** A piece of work run on demand, handing back its value. */
public interface Provider {
    Object getValue();
}
