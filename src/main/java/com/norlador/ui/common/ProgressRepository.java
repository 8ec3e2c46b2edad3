/*
 * A single shared instance collects SessionUpdate objects in an in-memory list that lasts as long
 * as the static field holds it.
 */
package com.norlador.ui.common;

import com.norlador.rest.model.SessionUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the lesson progress updates handed to it, in the order they came.
 */
public class ProgressRepository {
  private final List<SessionUpdate> updates = new ArrayList<>();
  private static ProgressRepository instance;

  /**
   * Created lazily on first call.
   */
  public static ProgressRepository getInstance() {
    if (instance == null) {
      instance = new ProgressRepository();
    }
    return instance;
  }

  public synchronized void save(SessionUpdate update) {
    // Synchronized so that saves from several threads don't interleave on the list; duplicates and
    // nulls are kept as given.
    updates.add(update);
  }
}
