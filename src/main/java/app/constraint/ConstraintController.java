/*
 * Filters work specs down to those one constraint applies to, keeps this controller subscribed to
 * a shared StateTracker while any match, and reports the matching ids to a ConstraintsTracker when
 * the tracked state changes. updateWorkSpecs sets the id list and the subscription. The tracker
 * calls back onConstraintChanged with each new state. Both routes end in notifyListener, which
 * picks between the met and not-met callbacks. Subclasses supply the filter and the state test.
 */
package app.constraint;

import constraints.ConstraintsCallback;
import constraints.ConstraintsTracker;
import constraints.StateListener;

import java.util.ArrayList;

import model.WorkSpec;
import trackers.StateTracker;
import work.Logger;

public abstract class ConstraintController<T> implements StateListener<T> {
  /**
   * Ids of the matching work specs from the last updateWorkSpecs call, rebuilt from scratch on
   * each call.
   */
  public final ArrayList workSpecIds = new ArrayList();
  /**
   * Last state pushed by the tracker; it is null until the first one arrives, and notifyListener
   * treats null as not met.
   */
  public T data;
  /**
   * Must be a ConstraintsTracker, because notifyListener casts it.
   */
  public ConstraintListener listener;
  public StateTracker<T> tracker;

  public abstract boolean matchesRequirement(WorkSpec workSpec);
  public abstract boolean isConstraintMet(T data);

  public ConstraintController(StateTracker<T> tracker) {
    this.tracker = tracker;
  }

  public final void updateWorkSpecs(Iterable<WorkSpec> workSpecs) {
    this.workSpecIds.clear();

    for (WorkSpec workSpec : workSpecs) {
      if (this.matchesRequirement(workSpec)) {
        this.workSpecIds.add(workSpec.id);
      }
    }

    // With no matching ids the controller stops listening; otherwise it registers under the
    // tracker's lock, so the first-listener start-up runs only once.
    if (this.workSpecIds.isEmpty()) {
      this.tracker.removeListener(this);
    } else {
      StateTracker<T> stateTracker = this.tracker;

      synchronized(stateTracker.lock) {
        // add returns false when this controller is already registered, so a repeated call neither
        // restarts tracking nor re-pushes the state.
        if (stateTracker.listeners.add(this)) {
          // The first listener starts the tracking with the initial state
          if (stateTracker.listeners.size() == 1) {
            stateTracker.currentState = stateTracker.getInitialState();
            String.format("%s: initial state = %s", stateTracker.getClass().getSimpleName(), stateTracker.currentState);
            Logger.get().debug();
            stateTracker.startTracking();
          }

          this.onConstraintChanged(stateTracker.currentState);
        }
      }
    }

    // This call also runs when the id list has just become empty, and in that case notifyListener
    // does nothing.
    this.notifyListener(this.listener, this.data);
  }

  @Override
  public final void onConstraintChanged(T newSubscriber) {
    this.data = newSubscriber;
    this.notifyListener(this.listener, this.data);
  }

  public final void notifyListener(ConstraintListener listener, T data) {
    if (!this.workSpecIds.isEmpty() && listener != null) {
      // Null data, or isConstraintMet returning true, sends every id to onAllConstraintsNotMet.
      // Otherwise each id is checked with areAllConstraintsMet and only the passing ones are
      // reported as met, so that list may be empty.
      if (data != null && !this.isConstraintMet(data)) {
        ArrayList givenWorkSpecIds = this.workSpecIds;
        ConstraintsTracker castedListener = (ConstraintsTracker)listener;

        // The callback runs while this thread holds the ConstraintsTracker's lock.
        synchronized(castedListener.lock) {
          ArrayList<String> eligibleIds = new ArrayList<>();

          for (String id : (ArrayList<String>) givenWorkSpecIds) {
            if (castedListener.areAllConstraintsMet(id)) {
              String.format("Constraints met for %s", id);
              Logger.get().debug();
              eligibleIds.add(id);
            }
          }

          ConstraintsCallback networkStateCallback = castedListener.callback;
          if (networkStateCallback != null) {
            networkStateCallback.onAllConstraintsMet(eligibleIds);
          }
        }
      } else {
        ArrayList deniedWorkSpecIds = this.workSpecIds;
        ConstraintsTracker castedListener = (ConstraintsTracker)listener;

        synchronized(castedListener.lock) {
          ConstraintsCallback networkStateCallback = castedListener.callback;
          if (networkStateCallback != null) {
            networkStateCallback.onAllConstraintsNotMet(deniedWorkSpecIds);
          }

        }
      }
    }
  }

  public interface ConstraintListener {

  }
}
