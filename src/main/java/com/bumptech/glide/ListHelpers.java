/*
 * Small list utilities for the collage and material screens: a linear search for a cell by id in a
 * stitch state, and one flattened, shuffled list of every background across the home data sets.
 */
package com.bumptech.glide;

import app.collage.CellState;
import app.collage.StitchState;
import com.fentavel.mypt.data.bean.BgBean;
import com.fentavel.mypt.data.bean.BgSource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** App helpers that look up or build lists: a collage cell by id, the shuffled material backgrounds. */
public final class ListHelpers {
  /** The cell of the state with the given id, or null. */
  public static CellState findCell(StitchState state, int cellId) {
    for (CellState cell : state.getCells()) {
      // The first cell with a matching id wins; any later cell with the same id is never reached.
      if (cell.getId() == cellId) {
        return cell;
      }
    }
    return null;
  }

  /** Every material background of BgSource.mHomeData, in a new random order on each call. */
  public static List<Integer> shuffledBackgrounds() {
    // A fresh list on every call, so shuffling never reorders BgSource's own lists.
    List<Integer> list = new ArrayList<>();
    for (BgBean bean : BgSource.INSTANCE.getMHomeData()) {
      list.addAll(bean.getBgList());
    }
    Collections.shuffle(list);
    return list;
  }
}
