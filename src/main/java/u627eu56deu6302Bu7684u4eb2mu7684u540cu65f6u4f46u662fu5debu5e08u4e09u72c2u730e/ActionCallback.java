/*
 * Declares five void hooks an implementer must supply, only one of which takes an argument (an int
 * index).
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

/**
 * Callback interface for popup/dialog interactions.
 */
public interface ActionCallback {
    void onSelected();

    void onIndexChanged(int currentIndex);

    void onReset();

    void onDismiss();

    void onRemoved();
}
