package listeners;

/**
 * Receives clicks on the negative button of a ConfirmDialogFragment, with the dialog's request code.
 */
public interface ActivityListener {
    void onNegativeButtonClicked(int requestCode);
}
