/*
 * Shows two flow periods as read-only Time/Pressure/Temp tables and opens a Horner plot of
 * temperature against the ratio (offset + t) / t. setData copies a dstStruct into st, fills both
 * tables and derives the second flow's time offset from the summary rows. The radio buttons and
 * the Horner button then rebuild a dstPlotHornerStruct from st, size its Y axis and open a
 * dstPlotHornerFlowFrame. While that frame is open, getExclude, getLine and getPlotData read its
 * values and write them back into st; with no frame they return what st last stored. close
 * releases everything and ends the panel's use.
 */
package dst.gui;

import dst.dstStruct;
import dst.dstUtility;
import dst.math.mathDST;
import dst.plot.dstPlotHornerStruct;

import veltemex.veltemexHeadersStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class dstDataFlowPanel  extends JPanel
     implements ActionListener {
   // Plot selection index
   public static final int _INITIAL_HYDRO    = 0;
   public static final int _FLOW_1           = 1;
   public static final int _SHUT_IN_1        = 2;
   public static final int _END_SHUT_IN_1    = 3;
   public static final int _FLOW_2           = 4;
   public static final int _SHUT_IN_2        = 5;
   public static final int _END_SHUT_IN_2    = 6;
   public static final int _FINAL_HYDRO      = 7;
   /**
    * _ROWS counts the eight row indexes above; the code here reads only the _FLOW_1 and _SHUT_IN_1
    * rows of dSummary.
    */
   public static final int _ROWS             = 8;

   /**
    * Column indexes into each row of dFlow_1, dFlow_2 and dSummary; _COLUMNS is the row width that
    * the tables show and setData copies.
    */
   public static final int _TIME             = 0;
   public static final int _PRESSURE         = 1;
   public static final int _TEMPERATURE      = 2;
   public static final int _COLUMNS          = 3;

   /**
    * Handed on to each Horner frame this panel opens; the panel itself only passes it along.
    */
   private Observable notifier = null;
   private veltemexHeadersStruct stHeader = null;
   /**
    * Working copy of the test data, replaced by a copy in setData and read by the plot builders
    * and the getters.
    */
   private dstStruct st = new dstStruct();

   /**
    * Time offsets added to each row's elapsed time in the Horner ratio; loading data sets dFlow1
    * to 0 and dFlow2 to the first shut-in time minus the first flow time.
    */
   private double dFlow1 = 0.0d;
   private double dFlow2 = 0.0d;

   private dstTable pTable1 = null;
   private dstTable pTable2 = null;
   /**
    * Plot data built by getHornerData for the frame, or the frame's own structure after
    * getPlotData.
    */
   private dstPlotHornerStruct stPlot = null;
   private dstPlotHornerFlowFrame plot = null;

   /**
    * Test-type codes kept in st.iDSTTypeFlow and passed to the frame.
    */
   private static final int _FLUID     = 0;
   private static final int _GAS       = 1;
   private static final int _TEMP      = 2;
   /**
    * Axis scale codes for iXLog and iYLog.
    */
   private static final int _LINEAR    = 0;
   private static final int _LOG       = 1;

   private JRadioButton rbFluid = new JRadioButton();
   private JRadioButton rbGas = new JRadioButton();
   private JRadioButton rbTemp = new JRadioButton();
   private JButton btnHorner = new JButton();

   /**
    * Exceptions from building the layout are printed and swallowed, so a failure leaves a partly
    * built panel instead of failing construction.
    */
   public dstDataFlowPanel(Observable notifier) {
      super();
      try {
         this.notifier = notifier;
         jbInit();
      }
      catch(Exception e) {
         e.printStackTrace();
      }
   }
   private void jbInit() throws Exception {
      // Both tables use the same column description: three read-only double columns of width 10.
      int  iCols     = _COLUMNS;
      // Column names
      String[] sColumn = {
         new String("Time"),
         new String("Pressure"),
         new String("Temp")
      };

      // Column editable property
      boolean[] bColumnEditable = {
         false, false, false
      };

      // Column size
      int[] iColumnWidth = {
         10, 10, 10
      };

      // Column data type
      int[] iColumnDataType = {
         dstTable.D, dstTable.D, dstTable.D
      };

      // Containers
      JPanel pnlNorth = new JPanel();
      JPanel pnlGrid = new JPanel();
      JPanel pnlCenter = new JPanel();
      JPanel pnlTable1 = new JPanel();        // Table #1 container panel
      JPanel pnlTable2 = new JPanel();        // Table #2 container panel
      // These placeholder scroll panes are replaced below by each table's own scroll pane.
      JScrollPane s_pnlTable1 = new JScrollPane();
      JScrollPane s_pnlTable2 = new JScrollPane();

      ButtonGroup buttonGroup = new ButtonGroup();

      // Group borders
      TitledBorder panelBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
      TitledBorder groupBorder1 =
         new TitledBorder(
            new EtchedBorder(
               EtchedBorder.RAISED,
               Color.white,
               new Color(165, 163, 151)),
              "Open Flow 1 Temperature Data (Initial)");
      groupBorder1.setTitleFont(new Font("Dialog", Font.BOLD, 12));
      TitledBorder groupBorder2 =
         new TitledBorder(
            new EtchedBorder(
               EtchedBorder.RAISED,
               Color.white,
               new Color(165, 163, 151)),
              "Open Flow 2 Temperature Data (Final)");
      groupBorder2.setTitleFont(new Font("Dialog", Font.BOLD, 12));

      this.setLayout(new BorderLayout());
      pnlNorth.setLayout(new BorderLayout());
      pnlNorth.setBorder(panelBorder1);
      pnlGrid.setLayout(new GridLayout());

      rbFluid.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbFluid.setText("Fluid");
      // All three radio buttons and the Horner button report to actionPerformed.
      rbFluid.addActionListener(this);
      buttonGroup.add(rbFluid);

      rbGas.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbGas.setText("Gas");
      rbGas.addActionListener(this);
      buttonGroup.add(rbGas);

      rbTemp.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbTemp.setText("Temperature");
      // Temperature is the default type, and getDSTType falls back to it when neither of the other
      // buttons is selected.
      rbTemp.setSelected(true);
      rbTemp.addActionListener(this);
      buttonGroup.add(rbTemp);

      btnHorner.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      btnHorner.setText("Display Horner Plot");
      btnHorner.addActionListener(this);

      // Center containers
      pnlCenter.setLayout(new GridLayout());

      // Table container #1 - Table #1
      pnlTable1.setLayout(new BorderLayout());
      pnlTable1.setBorder(groupBorder1);
      pTable1 = new dstTable(iCols,sColumn,bColumnEditable,iColumnWidth,iColumnDataType);
      s_pnlTable1 = pTable1.getScrollPane();

      // Table container #2 - Table #2
      pnlTable2.setLayout(new BorderLayout());
      pnlTable2.setBorder(groupBorder2);
      pTable2 = new dstTable(iCols,sColumn,bColumnEditable,iColumnWidth,iColumnDataType);
      s_pnlTable2 = pTable2.getScrollPane();

      this.add(pnlNorth,BorderLayout.NORTH);
      pnlNorth.add(pnlGrid,BorderLayout.CENTER);
      // Only the temperature button is placed in the grid; the fluid and gas buttons stay in the
      // group but are not added to the panel.
      pnlGrid.add(rbTemp, null);
      pnlNorth.add(btnHorner, BorderLayout.EAST);
      this.add(pnlCenter,BorderLayout.CENTER);
      pnlCenter.add(pnlTable1,null);
      pnlTable1.add(s_pnlTable1,BorderLayout.CENTER);
      pnlCenter.add(pnlTable2,null);
      pnlTable2.add(s_pnlTable2,BorderLayout.CENTER);
   }
   /**
    * Deletes the working and plot structures, closes both tables and any open frame, and nulls the
    * fields. Later calls such as setData or actionPerformed dereference those fields, so the panel
    * must not be used after this.
    */
   public void close() {
      notifier = null;
      if(st != null) {
         st.delete();
      }
      st = null;
      stHeader = null;
      if(pTable1 != null) {
         pTable1.close();
      }
      pTable1 = null;
      if(pTable2 != null) {
         pTable2.close();
      }
      pTable2 = null;
      if(stPlot != null) {
         stPlot.delete();
      }
      stPlot = null;
      closeHornerPlot();
      rbFluid = null;
      rbGas = null;
      rbTemp = null;
      btnHorner = null;
   }
   /**
    * Closes the open Horner frame, if any; a second call does nothing because plot is then null.
    */
   public void closeHornerPlot() {
      if(plot != null) {
         plot.close();
      }
      plot = null;
   }
   /**
    * Takes the frame's current plot structure and copies its titles and axis limits into st so
    * they outlive the frame. With no frame it returns the structure last built by plot(), or null.
    */
   public dstPlotHornerStruct getPlotData() {
      if(plot != null) {
         stPlot = plot.getPlotData();
         if(stPlot != null) { // Update current DST structure with plot specifics
            st.sTitle1 = new String(stPlot.sTitle1);
            st.sTitle2 = new String(stPlot.sTitle2);
            st.sTitle3 = new String(stPlot.sTitle3);
            st.sXAxis = new String(stPlot.sXAxis);
            st.dXMinimum = stPlot.dXMinimum;
            st.dXMaximum = stPlot.dXMaximum;
            st.iXCycles = stPlot.iXCycles;
            st.sYAxis = new String(stPlot.sYAxis);
            st.dYMinimum = stPlot.dYMinimum;
            st.dYMaximum = stPlot.dYMaximum;
            st.dYIncrement = stPlot.dYIncrement;
         }
      }
      return stPlot;
   }
   /**
    * iLine picks the flow (1 or 2), iExclude the limit (0 low, 1 high). An open frame's value is
    * stored into st; otherwise the stored value is returned. Other codes give -1 without a frame,
    * or the frame value without storing it.
    */
   public int getExclude(int iLine, int iExclude) {
      int iReturn = -1;
      if(plot != null) {
         iReturn = plot.getExclude(iLine,iExclude);
         switch(iLine) {
         case 1 :    // Flow #1
            switch(iExclude) {
            case 0 :    // Low
               st.lpt1f = iReturn;
               break;
            case 1 :    // High
               st.upt1f = iReturn;
               break;
            }
            break;
         case 2 :    // Flow #2
            switch(iExclude) {
            case 0 :    // Low
               st.lpt2f = iReturn;
               break;
            case 1 :    // High
               st.upt2f = iReturn;
               break;
            }
            break;
         }
      }
      else {
         switch(iLine) {
         case 1 :    // Flow #1
            switch(iExclude) {
            case 0 :    // Low
               iReturn = st.lpt1f;
               break;
            case 1 :    // High
               iReturn = st.upt1f;
               break;
            }
            break;
         case 2 :    // Flow #2
            switch(iExclude) {
            case 0 :    // Low
               iReturn = st.lpt2f;
               break;
            case 1 :    // High
               iReturn = st.upt2f;
               break;
            }
            break;
         }
      }
      return iReturn;
   }
   /**
    * Works like getExclude for the fitted line. With a frame open, the frame's value for "slope"
    * or "intercept" is stored in st (m1f/P1f for flow 1, m2f/P2f for flow 2) and returned; without
    * one, the stored value comes back. Other names or lines return 0.0 without a frame, or the
    * frame value unstored. A null sName throws when iLine is 1 or 2.
    */
   public double getLine(int iLine, String sName) {
      double dReturn = 0.0;
      if(plot != null) {
         dReturn = plot.getLine(iLine,sName);
         switch(iLine) {
         case 1 :    // Flow #1
            if(sName.equals("slope")) {
               st.m1f = dReturn;
            }
            else if(sName.equals("intercept")) {
               st.P1f = dReturn;
            }
            break;
         case 2 :    // Flow #2
            if(sName.equals("slope")) {
               st.m2f = dReturn;
            }
            else if(sName.equals("intercept")) {
               st.P2f = dReturn;
            }
            break;
         }
      }
      else {
         switch(iLine) {
         case 1 :    // Flow #1
            if(sName.equals("slope")) {
               dReturn = st.m1f;
            }
            else if(sName.equals("intercept")) {
               dReturn = st.P1f;
            }
            break;
         case 2 :    // Flow #2
            if(sName.equals("slope")) {
               dReturn = st.m2f;
            }
            else if(sName.equals("intercept")) {
               dReturn = st.P2f;
            }
            break;
         }
      }
      return dReturn;
   }
   /**
    * Fluid is checked last, so it wins if both fluid and gas read selected; the result is also
    * written into st.iDSTTypeFlow.
    */
   public int getDSTType() {
      int iReturn = _TEMP;
      if(rbGas.isSelected()) { // Gas
         iReturn = _GAS;
      }
      if(rbFluid.isSelected()) { // Fluid
         iReturn = _FLUID;
      }
      st.iDSTTypeFlow = iReturn;
      return iReturn;
   }
   /**
    * Discards the previous plot structure and sets up axis defaults. Temperature data is filled in
    * only when at least one flow has rows.
    */
   private void getHornerData() {
      if(stPlot != null) {
         stPlot.delete();
         stPlot = null;
      }
      // Store plot structure
      getPlotStructure();
      // Store Horner plot data
      if((st.iFlow_1 > 0) || (st.iFlow_2 > 0)) {
         getHornerTemperatureData();
      }
   }
   /**
    * Default axes are log X over two cycles from 1 to 100, and linear Y from 750 to 1250 in steps
    * of 50 labelled as pressure. getHornerTemperatureData later relabels Y and may replace its
    * limits.
    */
   private void getPlotStructure() {
      stPlot = new dstPlotHornerStruct(); // Create data structure

      stPlot.sTitle1 = new String("Horner Plot (Fluid DST)");
      // Title 2 is set here only when a header with a non-empty API is known.
      if((stHeader != null) &&
         (stHeader.sAPI.length() > 0)) { // Title #2 = Well Name + API
         stPlot.sTitle2 = new String(stHeader.sName+" ("+stHeader.sAPI+")");
      }

      stPlot.iXLog = _LOG;
      stPlot.iXCycles = 2;
      stPlot.dXMaximum = 100.0;
      stPlot.dXMinimum = 1.0;
      stPlot.dXIncrement = 1.0E0;
      stPlot.sXMnemonic = new String("Cycles");
      stPlot.sXAxis = new String("T + delta T / delta T");

      stPlot.iYLog = _LINEAR;
      stPlot.iYCycles = 1;
      stPlot.dYMaximum = 1250.0;
      stPlot.dYMinimum = 750.0;
      stPlot.dYIncrement = 50.0;
      stPlot.sYMnemonic = new String("Pressure");
      stPlot.sYAxis = new String("Pressure (psi)");
   }
   /**
    * Fills both flow series with X = (offset + t) / t and Y = temperature. It then sets the Y axis
    * from the lowest temperature seen at X ≤ 10 and from the padded fitted value that
    * getMaxIntercept returns.
    */
   private void getHornerTemperatureData() {
      int iRow;
      int iCount = 0;
      double dY0  = 0.0d;
      double dMin = 0.0d;
      double dMax = 0.0d;

      stPlot.iRows1 = st.iFlow_1;
      stPlot.iRows2 = st.iFlow_2;
      // Arrays are sized from st's row counts, so st.dFlow_1 and st.dFlow_2 must hold at least
      // that many rows.
      stPlot.dX1 = new double[stPlot.iRows1];
      stPlot.dY1 = new double[stPlot.iRows1];
      stPlot.dX2 = new double[stPlot.iRows2];
      stPlot.dY2 = new double[stPlot.iRows2];

      stPlot.sYMnemonic = new String("Temperature");
      stPlot.sYAxis = new String("Temperature (deg F)");

      // 1st flow
      for(iRow = 0; iRow < stPlot.iRows1; iRow++) {
         // With dFlow1 at 0 this ratio is t / t = 1 for every nonzero time; a zero time makes it
         // NaN.
         stPlot.dX1[iRow] = (dFlow1+st.dFlow_1[iRow][_TIME])/st.dFlow_1[iRow][_TIME];
         stPlot.dY1[iRow] = st.dFlow_1[iRow][_TEMPERATURE];
         // dMin starts at the first row's temperature. The first row with X ≤ 10 replaces it
         // (iCount limits that to once), and after that only lower temperatures with X ≤ 10 lower
         // it.
         if(iRow == 0) {
            dMin  = stPlot.dY1[iRow];
         }
         if((iCount == 0) &&
            (stPlot.dX1[iRow] <= 10.0)) {
            dMin  = stPlot.dY1[iRow];
            iCount++;
         }
         if((stPlot.dY1[iRow] < dMin) && (stPlot.dX1[iRow] <= 10.0)) {
            dMin = stPlot.dY1[iRow];
         }
      }

      // dY0 is reused as the second flow's offset. For example, dFlow2 = 60 − 30 = 30 gives X =
      // (30 + 10) / 10 = 4 for a row at t = 10, which is inside the X ≤ 10 window.
      dY0 = dFlow1 + dFlow2;
      // 2nd flow
      for(iRow = 0; iRow < stPlot.iRows2; iRow++) {
         stPlot.dX2[iRow] = (dY0+st.dFlow_2[iRow][_TIME])/st.dFlow_2[iRow][_TIME];
         stPlot.dY2[iRow] = st.dFlow_2[iRow][_TEMPERATURE];
         if((stPlot.dY2[iRow] < dMin) && (stPlot.dX2[iRow] <= 10.0)) {
            dMin = stPlot.dY2[iRow];
         }
      }

      // Find Y intercept
      dMax = getMaxIntercept();

      // Adjust plot y-axis numbers
      dMin = Math.round(dMin);
      // Floors the rounded minimum to a step chosen by ceil(log10). For example, 187.4 rounds to
      // 187, ceil(2.27) = 3, so it floors to 180; 1234 gives 4 and floors to 1200; values of 100
      // or less keep their rounded integer.
      if(dMin > 1.0) {
         double dTemp = Math.log(dMin)/Math.log(10.0);
         dTemp = Math.ceil(dTemp);
         if(dTemp >= 4.0) {
            dY0 = dMin;
            dMin = Math.floor(dMin/100.0)*100.0;
         }
         else if(dTemp >= 3.0) {
            dY0 = dMin;
            dMin = Math.floor(dMin/10.0)*10.0;
         }
         else if(dTemp >= 2.0) {
            dY0 = dMin;
            dMin = Math.floor(dMin/1.0)*1.0;
         }
         else {
            dY0 = dMin;
            dMin = Math.floor(dMin/1.0)*1.0;
         }
      }

      // If the floored minimum exceeds the fitted maximum, the two are swapped so that dYMinimum ≤
      // dYMaximum.
      dY0 = dMin;
      if(dMin > dMax) {
         dMin = dMax;
         dMax = dY0;
      }
      // Plot min/max Y-axis values
      if(dMax > 0.0d) {
         stPlot.dYMaximum = dMax;
         stPlot.dYMinimum = dMin;
         stPlot.dYIncrement = (dMax-dMin)/10;
      }

      // After the axis is sized, the first-flow row count is set to 0, while dX1 and dY1 keep
      // their values.
      stPlot.iRows1 = 0;
   }
   /**
    * Fits a least-squares line to log10(X) against Y for each flow through
    * mathDST.leastSquaresLine. It keeps the larger element 1 of the two results and pads it upward
    * to a round value. Returns 0 when stPlot is null or when neither fit returns at least two
    * elements.
    */
   private double getMaxIntercept() {
      int iRow = 0;
      double[][] dData = null;
      double[] dLine = null;
      double dMax = 0.0d;

      if(stPlot != null) {
         dData = new double[stPlot.iRows1][2];
         for(iRow = 0; iRow < stPlot.iRows1; iRow++) { // Load data
            // log10 of the Horner ratio; when every first-flow X is 1, this column is all 0.
            dData[iRow][0] = Math.log(stPlot.dX1[iRow])/Math.log(10);
            dData[iRow][1] = stPlot.dY1[iRow];
         }
         dLine = mathDST.leastSquaresLine((stPlot.iRows1/3),stPlot.iRows1,
                                          0,1,stPlot.iRows1,dData);
         if((dLine != null) && (dLine.length > 1)) {
            dMax = dLine[1];
         }

         dLine = null;
         dData = null;
         dData = new double[stPlot.iRows2][2];
         for(iRow = 0; iRow < stPlot.iRows2; iRow++) { // Load data
            dData[iRow][0] = Math.log(stPlot.dX2[iRow])/Math.log(10);
            dData[iRow][1] = stPlot.dY2[iRow];
         }
         dLine = mathDST.leastSquaresLine((stPlot.iRows2/3),stPlot.iRows2,
                                          0,1,stPlot.iRows2,dData);
         if((dLine != null) && (dLine.length > 1)) {
            if(dLine[1] > dMax) {
               dMax = dLine[1];
            }
         }

         // Pads by one step and rounds by digit count. For example, 187.3 has ceil(log10) = 3, so
         // 197.3 rounds to 200; 1234 becomes 1334 and then 1300; 45.6 becomes 55.6 and then 56;
         // 7.2 becomes 8.2 and then 8.
         if(dMax > 1.0) {
            double dTemp = Math.log(dMax)/Math.log(10.0);
            dTemp = Math.ceil(dTemp);
            if(dTemp >= 4.0) {
               dMax += 100.0;
               dMax = Math.round(dMax/100.0)*100.0;
            }
            else if(dTemp >= 3.0) {
               dMax += 10.0;
               dMax = Math.round(dMax/10.0)*10.0;
            }
            else if(dTemp >= 2.0) {
               dMax += 10.0;
               dMax = Math.round(dMax/1.0)*1.0;
            }
            else {
               dMax += 1.0;
               dMax = Math.round(dMax/1.0)*1.0;
            }
         }
      }
      return dMax;
   }
   /**
    * Flow index 1 or 2 picks a table; any other index, or a closed table, gives 0.
    */
   public int getRowCount(int iFlowIndex) {
      int iReturn = 0;
      switch(iFlowIndex) {
      case 1 :
         if(pTable1 != null) {
            iReturn = pTable1.getRowCount();
         }
         break;
      case 2 :
         if(pTable2 != null) {
            iReturn = pTable2.getRowCount();
         }
         break;
      }
      return iReturn;
   }
   /**
    * Returns the chosen table's rows as doubles across all three columns, or null for an index
    * other than 1 or 2 or after close.
    */
   public double[][] getFlowData(int iFlowIndex) {
      double[][] dReturn = null;
      switch(iFlowIndex) {
      case 1 :
         if(pTable1 != null) {
            dReturn = pTable1.get_doubleData(_COLUMNS);
         }
         break;
      case 2 :
         if(pTable2 != null) {
            dReturn = pTable2.get_doubleData(_COLUMNS);
         }
         break;
      }
      return dReturn;
   }
   /**
    * Converts each value to its Java string form by concatenation and reloads the chosen table.
    * Nothing changes when iRows is not positive, dData is null or the index is not 1 or 2. dData
    * must hold at least iRows rows of three values.
    */
   public void setData(int iFlowIndex, int iRows, double[][] dData) {
      String[][] sData = null;
      int iRow = 0;
      int iCol = 0;

      if((iRows > 0) && (dData != null)) {
         sData = new String[iRows][_COLUMNS];
         for(iRow = 0; iRow < iRows; iRow++) {
            for(iCol = 0; iCol < _COLUMNS; iCol++) {
               sData[iRow][iCol] = new String(""+dData[iRow][iCol]);
            }
         }
         switch(iFlowIndex) {
         case 1 :
            pTable1.setData(sData);
            break;
         case 2 :
            pTable2.setData(sData);
            break;
         }
      }
   }
   /**
    * Refills the tables and offsets like setData(dstStruct) but leaves st and any open frame
    * untouched. For example, summary times of 30 for flow 1 and 60 for shut-in 1 give dFlow2 = 30.
    */
   public void setPressureData(dstStruct ST) {
      if(ST != null) {
         dFlow1 = 0.0d;
         dFlow2 = ST.dSummary[_SHUT_IN_1][_TIME] - ST.dSummary[_FLOW_1][_TIME];
         setData(1,ST.iFlow_1,ST.dFlow_1);
         setData(2,ST.iFlow_2,ST.dFlow_2);
      }
   }
   public void setData(dstStruct ST) {
      // The working copy is replaced before the null check.
      st = dstUtility.copy(ST);
      if(ST != null) {
         dFlow1 = 0.0d;
         dFlow2 = ST.dSummary[_SHUT_IN_1][_TIME] - ST.dSummary[_FLOW_1][_TIME];
         setData(1,ST.iFlow_1,ST.dFlow_1);
         setData(2,ST.iFlow_2,ST.dFlow_2);
         if(plot != null) {
            // The open frame receives the caller's structure itself, not the copy held in st.
            plot.setData(ST);
         }
      }
   }
   /**
    * In this panel the header is read only for the plot title built in getPlotStructure.
    */
   public void setHeaderInfo(veltemexHeadersStruct stH) {
      stHeader = stH;
   }
   /**
    * Opens a new frame only when the second flow has rows. Any open frame is closed first, so at
    * most one exists, and the new frame gets stPlot plus its own copy of st.
    */
   private void plot() {
      if(st.iFlow_2 > 0) { // At least two flows
         if(plot != null) {
            plot.close();
         }
         plot = null;
         getHornerData();
         plot = new dstPlotHornerFlowFrame(st.iDSTTypeFlow,notifier,stPlot);
         plot.setData(dstUtility.copy(st));
      }
   }
   public void actionPerformed(ActionEvent event) {
      // On every action the Horner button is re-enabled only when data with a second flow is
      // loaded.
      btnHorner.setEnabled(false);
      if((st != null) && (st.iFlow_2 > 0)) {
         btnHorner.setEnabled(true);
      }
      // A radio choice sets the type in st and replots at once; plot() does nothing without a
      // second flow.
      if(event.getSource() == rbFluid) {
         st.iDSTTypeFlow = _FLUID;
         plot();
      }
      if(event.getSource() == rbGas) {
         st.iDSTTypeFlow = _GAS;
         plot();
      }
      if(event.getSource() == rbTemp) {
         st.iDSTTypeFlow = _TEMP;
         plot();
      }
      if(event.getSource() == btnHorner) {
         plot();
      }
   }
   /**
    * Empty hook reached through dstDataFlowPanelFocusAdapter.
    */
   protected void focusLost(FocusEvent event) {
   }
}
