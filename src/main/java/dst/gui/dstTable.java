/*
 * Wraps a guiTable with per-column formats so rows of text can be loaded as typed cells and read
 * back as numbers or text. Text arrays pass through populateList, which turns each cell into a
 * String, Integer or Double by its iFormat code, before the grid is handed to guiTable. Every
 * accessor first calls getData to re-read the view, so the cached oData and iRows include user
 * edits and row changes. The no-argument constructor sets up the eight-row Time, Pressure, Temp
 * and Annotation layout used by the summary panel; the other constructors take the layout from the
 * caller.
 */
package dst.gui;

import cmn.cmnString;

import gui.guiTable;

import javax.swing.JScrollPane;

/**
 * <p>Description: Describes the table config data and its display for the Test Sequence (GUI)</p>
 */
public class dstTable {
  // Fields
  public static final int _INITIAL_HYDRO     = 0;
  /**
   * Row indexes of the default stage rows, in the same order as the default sData labels; _ROWS is
   * their count.
   */
  public static final int _FLOW_1            = 1;
  public static final int _SHUT_IN_1         = 2;
  public static final int _END_SHUT_IN_1     = 3;
  public static final int _FLOW_2            = 4;
  public static final int _SHUT_IN_2         = 5;
  public static final int _END_SHUT_IN_2     = 6;
  public static final int _FINAL_HYDRO       = 7;
  public static final int _ROWS              = 8;


  public static final int S = 0;
  public static final int I = 1;
  public static final int D = 2;

  /**
   * Each per-column array below needs at least iColumns entries, since the loops index them by
   * column up to iColumns.
   */
  private int iRows = _ROWS;
  private int iColumns = 4;
  private String[] sColumn = new String[] {"Time","Pressure","Temp","Annotation"};
  private boolean[] bColumn = new boolean[] {true, true, true, false};
  private int[] iLength = new int[] {8,8,8,40};
  private int[] iFormat = new int[] {D,D,D,S};
  /**
   * Cached typed grid, rebuilt by populateList and replaced with the view's contents by getData.
   */
  private Object[][] oData = null;
  private guiTable pTable = null;

  private String[][] sData = new String[][] {{"0","0","0","Initial Hydrostatic"},
                                             {"0","0","0","Open to Flow 1"},
                                             {"0","0","0","Shut-in 1"},
                                             {"0","0","0","End Shut-in 1"},
                                             {"0","0","0","Open to Flow 2"},
                                             {"0","0","0","Shut-in 2"},
                                             {"0","0","0","End Shut-in 2"},
                                             {"0","0","0","Final Hydrostatic"}};


  // Constructor
  public dstTable() {
    // Cells are typed before guiTable is built from oData; e.g. "0" in a D column becomes Double
    // 0.0.
    populateList();
    if (iRows > 0)
      pTable = new guiTable(bColumn,0,iRows,iColumns,sColumn,oData);
    else
      pTable = new guiTable(bColumn,0,iColumns,sColumn);
    resetColumnWidths();
  }

  /**
   * Starts empty and always adds one default row, of blank text without iFormat. iRows stays 0
   * afterwards; getRowCount re-reads the real count from the table.
   */
  public dstTable(int iColumns, String[] sColumn, boolean[] bColumn, int[] iLength,int[] iFormat) {
    iRows = 0;
    this.iColumns = iColumns;
    this.sColumn = sColumn;
    this.bColumn = bColumn;
    this.iLength = iLength;
    this.iFormat = iFormat;

    pTable = new guiTable(bColumn,0,iColumns,sColumn);
    resetColumnWidths();
    pTable.showHorScroll(true);
    // Ensure at least one row
    if (iRows == 0)
      addRow();
    // Select first row for further operations
    if (iRows > 0)
      pTable.setSelectedRow(0);
  }

  public dstTable(int iRows,
                  int iColumns,
                  String[] sColumn,
                  boolean[] bColumn,
                  int[] iLength,
                  int[] iFormat,
                  String[][] data) {
    // An iColumns of 0 or less creates no guiTable, leaving pTable null; with zero rows, addRow
    // leaves iRows at 0, so the added row is not selected.
    this.iRows = iRows;
    this.iColumns = iColumns;
    this.sColumn = sColumn;
    this.bColumn = bColumn;
    this.iLength = iLength;
    this.iFormat = iFormat;
    this.sData = data;

    // With zero rows or columns oData stays null when handed to guiTable; non-null data needs at
    // least iRows rows of iColumns entries.
    if (iRows > 0 && iColumns > 0)
      populateList();
    // Check if a table is required
    if (iColumns > 0) {
      // Create table according to edit capability
      if (bColumn != null)
        pTable = new guiTable(bColumn, 0, iRows, iColumns, sColumn, oData);
      else
        pTable = new guiTable(0, iRows, iColumns, sColumn, oData);

      // Configure table if required
      if (iLength != null) {
        // Column widths and horizontal scrolling are applied only when iLength is given.
        resetColumnWidths();
        pTable.showHorScroll(true);
      }
      // Ensure at least one row
      if (iRows == 0)
        addRow();
      // Select first row for further operations
      if (iRows > 0)
        pTable.setSelectedRow(0);
    }
  }

  // Finalize Method
  public void close() {
    // Drops all arrays and closes the guiTable; no method may be called afterwards.
    sColumn = null;
    bColumn = null;
    iLength = null;
    iFormat = null;
    sData = null;
    oData = null;
    if (pTable != null)
      pTable.close();
    pTable = null;
  }

  // Utilities
  private void populateList() {
    oData = new Object[iRows][iColumns];
    for (int i=0; i<iRows; i++) {
      for (int j=0; j<iColumns; j++) {
        if (sData != null) {
          if (iFormat != null) {
            switch (iFormat[j]) {
              case S:
                oData[i][j] = new String(sData[i][j]);
                break;
              case I:
                      if (cmnString.isNumeric(sData[i][j]))
                        oData[i][j] = new Integer(sData[i][j]);
                      break;
              case D:
                      if (cmnString.isNumeric(sData[i][j]))
                        oData[i][j] = new Double(sData[i][j]);
                      break;
              default:
                break;
            }
          } else
            oData[i][j] = new String(sData[i][j]);
        } else
          oData[i][j] = new String("");
      }
    }
  }

  private void resetColumnWidths() {
    // iLength[i] is passed to guiTable.resizeColumn as column i's width.
    for (int i=0; i<iColumns; i++)
      pTable.resizeColumn(i,iLength[i]);
  }


  // Modifiers
  public void addRow() {
    // Fills the appended row with typed blanks: "" for S, 0 for I, 0.0 for D. iRows is not
    // updated, so getRowCount or getData must be called to see the new count.
    pTable.addRow();
    int row = pTable.getRowCount() - 1;
    Object[] values = new Object[iColumns];
    for (int col=0; col<iColumns; col++) {
      switch ((iFormat != null) ? iFormat[col] : S) {
        case S:
          values[col] = new String("");
          break;
        case I:
          values[col] = new Integer(0);
          break;
        case D:
                values[col] = new Double(0.0);
                break;
        default:
                break;
      }
    }
    // Modify new row
    pTable.modifyRow(row,values);
  }

  public void modifyCell(int row, int col, Object data) {
    pTable.modifyCell(row,col,data);
  }


  public void deleteRow() {
    // Removes whichever row is currently selected in the view.
    pTable.deleteRow(pTable.getSelectedRow());
  }

  public void setData(String[][] data) {
    // A null array gives zero rows; otherwise iRows is the array length and each row needs at
    // least iColumns entries. The typed grid then replaces the view's contents through
    // guiTable.reload.
    sData = data;
    iRows = 0;
    // Furnish correct row count
    if (data != null)
      iRows = sData.length;

    populateList();
    pTable.reload(iRows,oData);
    // Select first row for further operations
    if (iRows > 0)
      pTable.setSelectedRow(0);
  }

  public void setRow(int row) {
    pTable.setSelectedRow(row);
  }

  // Accessors
  public double[][] get_doubleData(int columnCount) {
    // Picks up current edits and rows from the view. Cells whose trimmed text fails isNumeric, and
    // null cells, give 0.0.
    String text = new String("");
    double[][] data = null;

    getData();

    if (oData != null) {
      // e.g. columnCount 3 from the summary panel returns Time, Pressure and Temp and skips
      // Annotation; columnCount must not exceed the row width.
      data = new double[iRows][columnCount];
      for (int i=0; i<iRows; i++) {
        for (int j=0; j<columnCount; j++) {
          data[i][j] = 0.0;
          text = String.valueOf(oData[i][j]);
          if (cmnString.isNumeric(text.trim()))
            data[i][j] = cmnString.stringToDouble(text.trim());
        }
      }
    }
    return data;
  }

  public String[][] getStringData() {
    String[][] result = null;

    getData();
    if (oData != null) {
      // Null cells, such as unparsed numeric cells, become empty strings rather than null.
      result = new String[iRows][iColumns];
      for (int i=0; i<iRows; i++)
        for (int j=0; j<iColumns; j++)
          if (oData[i][j] != null)
            result[i][j] = new String(oData[i][j].toString());
          else
            result[i][j] = new String("");
    }
    return result;
  }

  public double[] getColumn(int column) {
    String text = new String("");
    double[] data = null;

    getData();

    if (oData != null) {
      // Same parsing as get_doubleData, applied to the single column index given.
      data = new double[iRows];
      for (int i=0; i<iRows; i++) {
        data[i] = 0.0;
        text = String.valueOf(oData[i][column]);
        if (cmnString.isNumeric(text.trim()))
          data[i] = cmnString.stringToDouble(text.trim());
      }
    }
    return data;
  }

  public double getSum(int column) {
    String text = new String("");
    double sum = 0.0;

    getData();

    // Null cells and cells whose trimmed text fails isNumeric add nothing, so a column with no
    // valid cells sums to 0.0.
    if (oData != null) {
      for (int i=0; i<iRows; i++) {
        if (oData[i][column] != null) {
          text = oData[i][column].toString();
          if (cmnString.isNumeric(text.trim()))
            sum += cmnString.stringToDouble(text.trim());
        }
      }
    }
    return sum;
  }


  public int getRowCount() {
    // Refreshes the cached count from the view, which can differ from iRows after addRow or
    // deleteRow.
    iRows = pTable.getRowCount();
    return iRows;
  }

  /**
   * Replaces the cached oData and row count with the view's contents. Each accessor above calls
   * this first so that user edits and added or deleted rows are included.
   */
  public Object[][] getData() {
    oData = pTable.getData();
    iRows = oData.length;
    return oData;
  }

  public int getSelectedRow() {
    return pTable.getSelectedRow();
  }

  public JScrollPane getScrollPane() {
    return pTable.getScrollPane();
  }
}
