/*
 * Callback that the calculator result dialogs call from their confirm button before they close.
 */
package b8;

/**
 * Told when a result dialog is confirmed.
 */
public interface CalculatorResultListener {
    void onConfirm();
}
