package gui;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * A table of rows and named columns shown in its own scroll pane. The first int argument of each
 * constructor is kept for its callers and has no effect. Without edit flags no cell is editable.
 */
public class guiTable {
  // Pixels for each unit of a column width handed to resizeColumn.
  private static final int _CHAR_WIDTH = 8;

  private boolean[] bEdit = null;
  private DefaultTableModel model = null;
  private JTable table = null;
  private JScrollPane scrollPane = null;

  public guiTable(int iType, int iColumns, String[] sColumn) {
    this(null, iType, 0, iColumns, sColumn, null);
  }

  public guiTable(int iType, int iRows, int iColumns, String[] sColumn, Object[][] oData) {
    this(null, iType, iRows, iColumns, sColumn, oData);
  }

  public guiTable(boolean[] bEdit, int iType, int iColumns, String[] sColumn) {
    this(bEdit, iType, 0, iColumns, sColumn, null);
  }

  public guiTable(boolean[] bEdit, int iType, int iRows, int iColumns, String[] sColumn,
                  Object[][] oData) {
    this.bEdit = bEdit;
    // Rows start at 0; reload adds them, so every constructor fills the table through the same
    // checks.
    model = new DefaultTableModel(sColumn, 0) {
      @Override
      public boolean isCellEditable(int row, int col) {
        // Columns past the end of bEdit are read-only, so a short array needs no padding.
        return (guiTable.this.bEdit != null) && (col < guiTable.this.bEdit.length)
               && guiTable.this.bEdit[col];
      }
    };
    table = new JTable(model);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.getTableHeader().setReorderingAllowed(false);
    scrollPane = new JScrollPane(table);
    reload(iRows, oData);
  }

  /**
   * After close, every call that uses the table or model fails with a null reference.
   */
  public void close() {
    bEdit = null;
    model = null;
    table = null;
    scrollPane = null;
  }

  // Display

  public JScrollPane getScrollPane() {
    return scrollPane;
  }

  /**
   * With a horizontal scroll bar the columns keep their widths; without it they fill the view.
   */
  public void showHorScroll(boolean bShow) {
    table.setAutoResizeMode(bShow ? JTable.AUTO_RESIZE_OFF : JTable.AUTO_RESIZE_ALL_COLUMNS);
  }

  /**
   * Sets a column to iWidth characters.
   */
  public void resizeColumn(int iColumn, int iWidth) {
    // A width of 10 gives 80 pixels.
    table.getColumnModel().getColumn(iColumn).setPreferredWidth(iWidth * _CHAR_WIDTH);
  }

  // Selection

  public void setSelectedRow(int iRow) {
    // An out-of-range row is ignored here; JTable would throw IllegalArgumentException for it.
    if (iRow >= 0 && iRow < model.getRowCount())
      table.setRowSelectionInterval(iRow, iRow);
  }

  /**
   * The selected row, or -1 when none is.
   */
  public int getSelectedRow() {
    return table.getSelectedRow();
  }

  // Data

  /**
   * Replaces every row with the first iRows rows of oData.
   */
  public void reload(int iRows, Object[][] oData) {
    // An edit in progress is committed before its row can be removed.
    stopEditing();
    model.setRowCount(0);
    // A null oData, or an iRows above its length, stops at the rows that exist; DefaultTableModel
    // pads short rows with nulls.
    for (int i = 0; i < iRows && oData != null && i < oData.length; i++)
      model.addRow(oData[i]);
  }

  /**
   * Appends an empty row.
   */
  public void addRow() {
    stopEditing();
    // An array of column-count nulls leaves every cell of the new row empty.
    model.addRow(new Object[model.getColumnCount()]);
  }

  public int getRowCount() {
    return model.getRowCount();
  }

  public void modifyRow(int iRow, Object[] oRow) {
    // Values past the column count are ignored, and a shorter oRow leaves the rest of the row as
    // it was. A row outside the table throws, unlike in deleteRow.
    for (int j = 0; j < oRow.length && j < model.getColumnCount(); j++)
      model.setValueAt(oRow[j], iRow, j);
  }

  public void modifyCell(int iRow, int iColumn, Object oValue) {
    model.setValueAt(oValue, iRow, iColumn);
  }

  /**
   * Removes a row; a row outside the table, such as -1 for no selection, is ignored.
   */
  public void deleteRow(int iRow) {
    stopEditing();
    if (iRow >= 0 && iRow < model.getRowCount())
      model.removeRow(iRow);
  }

  /**
   * The cells as shown, an edit in progress included; an empty cell is null.
   */
  public Object[][] getData() {
    stopEditing();
    Object[][] oData = new Object[model.getRowCount()][model.getColumnCount()];
    for (int i = 0; i < oData.length; i++)
      for (int j = 0; j < model.getColumnCount(); j++)
        oData[i][j] = model.getValueAt(i, j);
    return oData;
  }

  private void stopEditing() {
    // The cell editor exists only while a cell is being edited, hence the check.
    if (table.isEditing())
      table.getCellEditor().stopCellEditing();
  }
}
