/*
 * A single Runnable carrying one of four deferred UI actions, chosen by kind at construction. Kind
 * 0 extends a ClipRoom2Activity's add button, kind 1 stops a ShimmerLayout's shimmer, kind 2
 * resumes or offers to continue a pending movie compilation on MainActivity, and any other value
 * rebinds a FastScrollerView's item indicators. target is cast only inside the chosen branch, so a
 * kind paired with the wrong target type fails when run, not when constructed.
 */
package app.listeners;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.Compilation;
import com.pelleria.daylee.model.CompilationBatch;
import com.pelleria.daylee.service.MovieCompilationService;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.reddit.indicatorfastscroll.FastScrollerView;

import app.premium.CompilationContinueDialog;
import app.premium.CompilationFailedDialog;
import app.sync.DialogManager;
import app.sync.MovieCompilationManager;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class DeferredUiTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredUiTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                ClipRoom2Activity clipRoom2Activity = (ClipRoom2Activity) this.target;
                int i = ClipRoom2Activity.NO_ACTION;
                // Acts only on a live activity whose add button is visible (0 is View.VISIBLE).
                // extend() is skipped while the button is already extended.
                if (!clipRoom2Activity.isDestroyed() && clipRoom2Activity.binding.addButton.getVisibility() == 0) {
                    ExtendedFloatingActionButton button = clipRoom2Activity.binding.addButton;
                    if (!button.isExtended()) {
                        button.extend();
                    }
                }
                return;
            }
            case 1:
                ((ShimmerLayout) this.target).stopShimmerAnimation();
                return;
            case 2: {
                MainActivity mainActivity = (MainActivity) this.target;
                // Case 2 splits on whether the compilation service is running. Running means
                // reattaching to the live compilation; not running means an unfinished compilation
                // was left behind, and the user is asked whether to continue it.
                if (MovieCompilationManager.getInstance().hasPendingCompilations(mainActivity)) {
                    if (MovieCompilationService.isCompilationRunning()) {
                        Compilation compilation = MovieCompilationManager.getInstance().getCompilation(mainActivity);
                        // Only state 101 reattaches. Views are touched only on a live activity,
                        // but observing and binding the service by compilation name happen either
                        // way.
                        if (compilation != null && compilation.getState() == 101) {
                            if (!mainActivity.isDestroyed()) {
                                mainActivity.showCompilationViews();
                                mainActivity.updateCompilationViews();
                            }
                            mainActivity.observeCompilation(compilation.getName());
                            mainActivity.bindCompilationService(compilation.getName());
                        }
                    } else {
                        Compilation compilation = MovieCompilationManager.getInstance().getCompilation(mainActivity);
                        // A null compilation, or one at state 104, is cleared from the manager
                        // instead of being offered for continuation.
                        if (compilation != null && compilation.getState() != 104) {
                            // hasFinishedBatch stays true only when the loop breaks out of the
                            // labeled block; a loop that completes, or null batches, falls through
                            // to false. For example, batch states [104, 100] give false because
                            // index 0 is skipped, while [100, 104] give true.
                            boolean hasFinishedBatch = true;
                            // true when any batch after the first one has state 104
                            batches: {
                                if (compilation.getBatches() != null) {
                                    for (int i = 0; i < compilation.getBatches().size(); i++) {
                                        if (((CompilationBatch) compilation.getBatches().get(i)).getState() == 104
                                                && i > 0) {
                                            break batches;
                                        }
                                    }
                                }
                                hasFinishedBatch = false;
                            }
                            DialogManager dialogManager = DialogManager.getInstance();
                            String name = compilation.getName();
                            DialogFragment currentDialog = dialogManager.currentDialog;
                            // An open CompilationFailedDialog is dismissed before the new dialog
                            // takes its place as currentDialog.
                            if (currentDialog != null && currentDialog instanceof CompilationFailedDialog) {
                                currentDialog.dismiss();
                            }
                            // show() commits its fragment transaction asynchronously, so the
                            // static compilationName and useSuccessful set just after are in place
                            // before the dialog builds. Being static, they hold only the latest
                            // call's values.
                            CompilationContinueDialog dialog = new CompilationContinueDialog();
                            dialog.requestCode = 628;
                            dialog.show(mainActivity.getSupportFragmentManager(), CompilationContinueDialog.TAG);
                            // setCancelable(false) keeps back presses and outside touches from
                            // dismissing the dialog.
                            dialog.setCancelable(false);
                            CompilationContinueDialog.compilationName = name;
                            CompilationContinueDialog.useSuccessful = hasFinishedBatch;
                            dialogManager.currentDialog = dialog;
                        } else {
                            MovieCompilationManager.getInstance().clearCompilation(mainActivity);
                        }
                    }
                }
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, so kind 3 and any unexpected value both
            // treat target as a FastScrollerView.
            default: {
                FastScrollerView fastScrollerView = (FastScrollerView) this.target;
                FastScrollerView.Companion a_2Var = FastScrollerView.Companion;
                RecyclerView recyclerView = fastScrollerView.recyclerView;
                // bindItemIndicators() runs only when the RecyclerView is attached and has an
                // adapter. The posted flag is reset to false either way.
                if (recyclerView.isAttachedToWindow() && recyclerView.getAdapter() != null) {
                    fastScrollerView.bindItemIndicators();
                }
                fastScrollerView.isUpdateItemIndicatorsPosted = false;
                return;
            }
        }
    }
}
