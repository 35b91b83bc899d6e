package mapping;

/** Turns one value into another: the event store hands it the open database to work in. */
public interface Mapper {
    Object apply(Object input);
}
