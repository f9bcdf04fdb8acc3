package listeners;

/**
 * Receives clicks on the positive button of a ConfirmDialogFragment, with the dialog's request code.
 */
public interface ConfirmDialogListener {
    void onPositiveButtonClicked(int requestCode);
}
