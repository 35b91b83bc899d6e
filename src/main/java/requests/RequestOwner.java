package requests;

/** The owner of a request that only learns whether it failed (error null on success). */
public class RequestOwner extends Reply {
}
