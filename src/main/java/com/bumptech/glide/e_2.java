package com.bumptech.glide;

import app.collage.CellState;
import app.collage.StitchState;

/** App helpers under a short name. */
public final class e_2 {
  /** The cell of the state with the given id, or null. */
  public static CellState b(StitchState state, int cellId) {
    for (CellState cell : state.getCells()) {
      if (cell.getId() == cellId) {
        return cell;
      }
    }
    return null;
  }
}
