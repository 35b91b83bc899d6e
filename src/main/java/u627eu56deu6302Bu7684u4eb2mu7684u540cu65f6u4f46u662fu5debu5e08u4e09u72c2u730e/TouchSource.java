package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

/**
 * What a touch layer acts on: the entity host whose selected entity it drags and taps.
 */
public interface TouchSource {
}
