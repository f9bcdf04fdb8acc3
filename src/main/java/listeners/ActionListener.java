package listeners;

/**
 * Receives clicks on the neutral button of a ConfirmDialogFragment, with the dialog's request code.
 */
public interface ActionListener {
    void onNeutralButtonClicked(int requestCode);
}
