// Stand-in for the library libs.mjn.prettydialog (PrettyDialog), which no registry here serves.
// It does the real work simply: the callback run when an icon or a button is tapped.
package libs.mjn.prettydialog;

/**
 * Called when the dialog's icon or one of its buttons is tapped.
 */
public interface PrettyDialogCallback {
    void onClick();
}
