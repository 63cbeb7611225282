/*
 * Callback pair letting a caller react to a confirm or a cancel choice.
 */
package app.callback;

public interface ConfirmCallback {
    void onConfirm();

    void onCancel();
}
