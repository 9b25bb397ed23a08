/*
 * Holds a static lookup from data binding variable ids to their names, filled once when the class
 * loads.
 */
package app.di;

import android.util.SparseArray;

/**
 * Data binding variable ids mapped to their names.
 */
public abstract class BindingIdMap {
  /**
   * Capacity 22 equals the number of entries put below, ids 0 through 21 with no gaps; get on any
   * other id returns null.
   */
  public static final SparseArray<String> idToName = new SparseArray<>(22);

  static {
    idToName.put(0, "_all");
    idToName.put(1, "edit");
    idToName.put(2, "isMultiple");
    idToName.put(3, "item");
    idToName.put(4, "moreData");
    idToName.put(5, "onClickListener");
    idToName.put(6, "onItemClick");
    idToName.put(7, "onRightClickListener");
    idToName.put(8, "page");
    idToName.put(9, "position");
    idToName.put(10, "resId");
    idToName.put(11, "rightTitle");
    idToName.put(12, "select");
    idToName.put(13, "selectList");
    idToName.put(14, "selectSingle");
    idToName.put(15, "selected");
    idToName.put(16, "selectedItem");
    idToName.put(17, "selectedTemplateId");
    idToName.put(18, "title");
    idToName.put(19, "viewModel");
    idToName.put(20, "vipVisible");
    idToName.put(21, "vm");
  }
}
