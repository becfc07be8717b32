/*
 * Keeps a plotDigitizerListStruct and shows its points in a guiTable as X, Y, pixel-X and pixel-Y
 * rows. populateList sorts the list with plotDigitizerUtility.bubbleSort and turns each item into
 * a row of Doubles, or leaves one row of empty strings when there are none. The constructor and
 * setData both call it, then load the table and select the first row when real data exists.
 * getRowData maps the selected table row back into the sorted list.
 */
package dst.gui;

import gui.guiTable;

import javax.swing.JScrollPane;

import plot.plotDigitizerListStruct;
import plot.plotDigitizerStruct;
import plot.plotDigitizerUtility;

/**
 * This class builds a table of digitized plot points.
 *
 */
public class dstDigitizedListTable {
   // Table data
   private int iRows = 0;
   private int iColumns = 4;
   private String[] sColumn = {"X","Y","pixel-X","pixel-Y"};
   private Object[][] oData = null;

   private guiTable pTable = null;
   private plotDigitizerListStruct st = null;
   /**
    * Set to 1 when the last populateList found items, otherwise 0.
    */
   private int iChange = 0;

   public dstDigitizedListTable() {
      pTable = new guiTable(0,iColumns,sColumn);
   }
   public dstDigitizedListTable(plotDigitizerListStruct st) {
      this.st = st;
      populateList();
      if(iRows > 0) {  // Data exists
         pTable = new guiTable(0,iRows,iColumns,sColumn,oData);
      }
      else {
         pTable = new guiTable(0,iColumns,sColumn);
      }
      // When the list is empty the placeholder row still fills the table, but iRows is reset to 0
      // so getTotalRows reports no data and no row is selected.
      if(iChange == 0) { // No change
         iRows = 0;
      }
      if(iRows > 0) {
         pTable.setSelectedRow(0);   // Select first row
      }
   }
   /**
    * Drops the table references only; the guiTable is not closed here and st is kept.
    */
   public void close() {
      sColumn = null;
      oData = null;
      pTable = null;
   }
   private void populateList() {
      int iSt = 0;
      int iOdata = 0;

      iChange = 0;
      // Starts from one row of empty strings, which stays in oData when the list is null or holds
      // no items.
      iRows = 1;
      oData = new String[1][iColumns];
      for(iSt = 0; iSt < iColumns; iSt++) {
         oData[0][iSt] = new String("");
      }
      if(st != null) {
         if(st.iCount > 0) {
            iChange = 1;
            oData = new Object[st.iCount][iColumns];
            iOdata = 0;
         }
         // The sorted list replaces st, so table rows and st.stItem share one order and getRowData
         // can index by row.
         st = plotDigitizerUtility.bubbleSort(st);
         for(iSt = 0; iSt < st.iCount; iSt++) {
            oData[iOdata][0] = new Double(st.stItem[iSt].dX);
            oData[iOdata][1] = new Double(st.stItem[iSt].dY);
            // Pixel coordinates are stored as Double, like the plot values.
            oData[iOdata][2] = new Double(st.stItem[iSt].iX);
            oData[iOdata][3] = new Double(st.stItem[iSt].iY);
            iOdata++;
         }
         if(iChange == 1) {
            iRows = iOdata;
         }
      }
   }
   public void setData(plotDigitizerListStruct st) {
      this.st = st;
      populateList();
      pTable.reload(iRows,oData);
      if(iChange == 0) { // No change
         iRows = 0;
      }
      if(iRows > 0) {
         pTable.setSelectedRow(0);   // Select first row
      }
   }
   public int getTotalRows() { return iRows; }
   public int getRow() {
      return pTable.getSelectedRow();
   }
   public plotDigitizerStruct getRowData() {
      plotDigitizerStruct stReturn = null;
      // Needs a non-null st and a selected row below st.iCount.
      stReturn = st.stItem[pTable.getSelectedRow()];
      return stReturn;
   }
   public plotDigitizerListStruct getData() {
      return st;
   }
   public JScrollPane getScrollPane() {
      return pTable.getScrollPane();
   }
}
