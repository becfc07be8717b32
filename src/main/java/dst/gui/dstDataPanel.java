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

//
// The dstDataPanel class implements a panel which describes the DST data
//

public class dstDataPanel
      extends JPanel
      implements ActionListener {

   // Summary data
   public static final int        _INITIAL_HYDRO                     = 0;
   /**
    * Row indices into dSummary. Column 0 of a row is read as the time of that stage when flow
    * times are derived.
    */
   public static final int        _FLOW_1                            = 1;
   public static final int        _SHUT_IN_1                         = 2;
   public static final int        _END_SHUT_IN_1                     = 3;
   public static final int        _FLOW_2                            = 4;
   public static final int        _SHUT_IN_2                         = 5;
   public static final int        _END_SHUT_IN_2                     = 6;
   public static final int        _FINAL_HYDRO                       = 7;
   public static final int        _ROWS                              = 8;

   // Shut-in pressure data table
   public static final int        _TIME                              = 0;
   /**
    * Column indices of the shut-in arrays. The Horner loaders read time from 0, pressure from 1
    * and temperature from 2.
    */
   public static final int        _PRESSURE                          = 1;
   public static final int        _TEMPERATURE                       = 2;
   public static final int        _COLUMNS                           = 3;

   // Define array indices for the various data elements

   public static final int       _m                                  = 0;
   /**
    * Field indices shared by getData, setData(int, double), getAnalysisData and the plot frame.
    */
   public static final int       _q                                  = 1;
   public static final int       _h                                  = 2;
   public static final int       _u                                  = 3;
   public static final int       _Pr                                 = 4;
   public static final int       _degR                               = 5;
   public static final int       _beta                               = 6;
   public static final int       _Z                                  = 7;
   public static final int       _KHU                                = 8;
   public static final int       _KH                                 = 9;
   public static final int       _K                                  = 10;
   public static final int       _Pif                                = 11;
   public static final int       _Pwf                                = 12;
   public static final int       _tf                                 = 13;
   public static final int       _rw                                 = 14;
   public static final int       _re                                 = 15;
   public static final int       _PHI                                = 16;
   public static final int       _c                                  = 17;
   public static final int       _G                                  = 18;
   public static final int       _Pwfc                               = 19;
   public static final int       _DR                                 = 20;
   public static final int       _S                                  = 21;
   public static final int       _Ps                                 = 22;
   public static final int       _Pt                                 = 23;
   public static final int       _PI                                 = 24;
   public static final int       _RI                                 = 25;
   public static final int       _qa                                 = 26;
   public static final int       _qAOF                               = 27;

   // Dialog data
   private Observable             notifier                           = null;
   private veltemexHeadersStruct   stHeader                           = null;
   private dstStruct              st                                 = new dstStruct();
   private double                 dFlow1                             = 0.;
   private double                 dFlow2                             = 0.;

   private dstTable               pTable1                            = null;
   private dstTable               pTable2                            = null;
   private dstPlotHornerStruct    stPlot                             = null;
   private dstPlotHornerFrame     plot                               = null;

   /**
    * These must match the values getDSTType stores: 0 fluid, 1 gas, 2 temperature.
    */
   private final static int       _FLUID                             = 0;
   private final static int       _GAS                               = 1;
   private final static int       _TEMP                              = 2;

   /**
    * Scale codes stored in iXLog and iYLog.
    */
   private final static int       _LINEAR                            = 0;
   private final static int       _LOG                               = 1;

   // Plot data
   private JRadioButton           rbFluid                            = new JRadioButton();
   private JRadioButton           rbGas                              = new JRadioButton();
   private JRadioButton           rbTemp                             = new JRadioButton();
   private JButton                btnHorner                          = new JButton();

   public dstDataPanel(Observable notifier) {

      // Save the notification object and build the GUI
      //
      try {
         // Failures in jbInit are printed and swallowed, leaving a partly built panel. st stays
         // null until setData(dstStruct) is called, and most getters need it.
         this.notifier = notifier;
         jbInit();
      }
      catch (Exception exception) {
         exception.printStackTrace();
      }
      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       jbInit
   //
   // Purpose:    Initialize a dstDataPanel instance
   //
   // Arguments:  None
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   private void jbInit()
         throws Exception {

      // Table column settings
      int         columns = 3;
      // One set of names, widths and formats serves both tables. The three columns line up with
      // _TIME, _PRESSURE and _TEMPERATURE.
      String[]    sNames = {"Time", "Pressure", "Temp"};
      boolean[]   bEdit = {false, false, false};
      int[]       width = {10, 10, 10};
      int[]       format = {dstTable.D, dstTable.D, dstTable.D};

      JPanel      panel = new JPanel();
      JPanel      panel1 = new JPanel();
      JPanel      panel2 = new JPanel();
      JPanel      panel4 = new JPanel();
      JPanel      panel5 = new JPanel();

      JScrollPane scrollPane1 = new JScrollPane();
      JScrollPane scrollPane2 = new JScrollPane();

      ButtonGroup bgrp1 = new ButtonGroup();

      TitledBorder titledBorder = new TitledBorder(
            BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
      TitledBorder titledBorder1 = new TitledBorder(
            new EtchedBorder(EtchedBorder.RAISED,
                             Color.white,
                             new Color(165, 163, 151)),
                             "Shut In 1 Pressure Data (Initial)");
      titledBorder1.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 12));
      TitledBorder titledBorder2 = new TitledBorder(
            new EtchedBorder(EtchedBorder.RAISED,
                             Color.white,
                             new Color(165, 163, 151)),
                             "Shut In 2 Pressure Data (Final)");
      titledBorder2.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 12));

      // Build the GUI layout: radio buttons and the Horner button along
      // the top, the two shut-in tables side by side below
      this.setLayout(new BorderLayout());

      // Panel along the top contains the radio buttons and the Horner button
      panel.setLayout(new BorderLayout());
      panel.setBorder(titledBorder);

      // Panel for the radio buttons
      panel1.setLayout(new GridLayout());

      // Create and add the Fluid radiobutton
      rbFluid.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbFluid.setText("Fluid");
      // Fluid starts selected, matching the 0 that getDSTType returns when nothing else is
      // selected.
      rbFluid.setSelected(true);
      rbFluid.addActionListener(this);
      bgrp1.add(rbFluid);

      // Create and add the Gas radiobutton
      rbGas.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbGas.setText("Gas");
      rbGas.addActionListener(this);
      bgrp1.add(rbGas);

      // Set up the Temperature radiobutton
      rbTemp.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbTemp.setText("Temperature");
      rbTemp.addActionListener(this);
      bgrp1.add(rbTemp);

      // Create and add the Horner button
      btnHorner.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      btnHorner.setText("Display Horner Plot");
      btnHorner.addActionListener(this);

      // Two panels for shut-in
      panel2.setLayout(new GridLayout());

      // Shut-in 1 panel
      panel4.setLayout(new BorderLayout());
      panel4.setBorder(titledBorder1);

      // Add pressure data table with column width 10 and
      // numbers in every column
      pTable1 = new dstTable(columns, sNames, bEdit, width, format);
      // The scroll pane comes from the table and replaces the empty one created above.
      scrollPane1 = pTable1.getScrollPane();

      // Shut-in 2 panel
      panel5.setLayout(new BorderLayout());
      panel5.setBorder(titledBorder2);

      // Add pressure data table with column width 10 and
      // numbers in every column
      pTable2 = new dstTable(columns, sNames, bEdit, width, format);
      scrollPane2 = pTable2.getScrollPane();

      add(panel, BorderLayout.NORTH);
      panel.add(panel1, BorderLayout.CENTER);

      panel1.add(rbFluid, null);
      panel1.add(rbGas, null);
      panel1.add(rbTemp, null);
      panel.add(btnHorner, BorderLayout.EAST);

      add(panel2, BorderLayout.CENTER);
      panel2.add(panel4, null);
      panel4.add(scrollPane1, BorderLayout.CENTER);
      panel2.add(panel5, null);
      panel5.add(scrollPane2, BorderLayout.CENTER);

   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       close
   //
   // Purpose:    Close a dstDataPanel instance
   //
   // Arguments:  None
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public void close() {

      // Delete objects
      notifier = null;

      // Each table and struct is released through its own close or delete before its reference is
      // dropped. closeHornerPlot does nothing when no frame is open.
      if (st != null) {
         st.delete();
      }
      st = null;
      stHeader = null;

      if (pTable1 != null) {
         pTable1.close();
      }
      pTable1 = null;
      if (pTable2 != null) {
         pTable2.close();
      }
      pTable2 = null;
      if (stPlot != null) {
         stPlot.delete();
      }
      stPlot = null;
      closeHornerPlot();

      rbFluid = null;
      rbGas = null;
      rbTemp = null;
      btnHorner = null;

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       closeHornerPlot
   //
   // Purpose:    Close the dstPlotHornerFrame instance
   //
   // Arguments:  None
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public void closeHornerPlot() {

      if (plot != null) {
         plot.close();
      }
      plot = null;

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       getPlotData
   //
   // Purpose:    Get the current plot data from the plot dialog
   //
   // Arguments:  None
   //
   // Returns:    Reference to dstPlotHornerStruct object
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public dstPlotHornerStruct getPlotData() {

      // Get the data from the plot instance
      if (plot != null) {

         // Get the current plot data from the plot instance
         stPlot = plot.getPlotData();

         // Update the data object
         if (stPlot != null) {
            // Titles and axis settings edited in the plot are mirrored into st, so they persist
            // after the frame closes. st must be set.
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

      // With no frame open, the last stPlot, possibly null, is returned unchanged.
      return stPlot;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       getData
   //
   // Purpose:    Get various data fields from the plot
   //
   // Arguments:  iSelect -- array index
   //
   // Returns:    Double, value (0. by default)
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public double getData(int iSelect) {

      // Initialize
      double dResult = 0.;

      // Get the data from the plot instance
      if (plot != null) {

         // Get the current data from the plot instance
         dResult = plot.getData(iSelect);

         // Get the data and update the structure
         setData(iSelect, dResult);

      }

      // Without an open plot, this returns 0 and st is untouched. With one, the value is stored
      // through setData(int, double), which has no case for _m, _q, _Pif or _Pwf. For _Pr, _degR,
      // _Z and _G the value is also sent back to the plot.
      return dResult;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       getExclude
   //
   // Purpose:    Get the current exclude data from the plot dialog
   //
   // Arguments:  iLine   -- Horner line index
   //             iExclude -- Exclude point index
   //
   // Returns:    Integer, value
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public int getExclude(int iLine,
                         int iExclude) {

      // Initialize
      int result = -1;

      // Get the data from the plot instance
      if (plot != null) {

         // Get the current exclude point data from the plot instance
         result = plot.getExclude(iLine, iExclude);

         // Update the appropriate data object
         switch (iLine) {

         // With a plot open, the plot's value wins and is copied into st. iExclude 0 maps to
         // lpt1/lpt2 and 1 to upt1/upt2.
         case 1:

            // Shut in 1 line
            switch (iExclude) {

            case 0:
               st.lpt1 = result;
               break;

            case 1:
               st.upt1 = result;
               break;

            default:
            // Do nothing
            }
            break;

         case 2:

            // Shut in 2 line
            switch (iExclude) {

            case 0:
               st.lpt2 = result;
               break;

            case 1:
               st.upt2 = result;
               break;

            default:
            // Do nothing
            }
            break;

         default:
         // Do nothing
         }
      }
      else {

         // Get the data from the data object
         switch (iLine) {

         // Without a plot, the stored value is read. Any other line or index returns -1.
         case 1:
            // Shut in 1 line
            switch (iExclude) {

            case 0:
               result = st.lpt1;
               break;

            case 1:
               result = st.upt1;
               break;

            default:
            // do nothing
            }
            break;

         case 2:

            // Shut in 2 line
            switch (iExclude) {
            case 0:
               result = st.lpt2;
               break;

            case 1:
               result = st.upt2;
               break;

            default:
            // do nothing
            }
            break;

         default:
         // do nothing
         }
      }

      return result;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       getLine
   //
   // Purpose:    Get the current slope/intercept data from the plot dialog
   //
   // Arguments:  iLine -- 1 or 2 for shutin 1 or shutin 2 Horner lines
   //             sName -- "slope" or "intercept"
   //
   // Returns:    Double, value (0. by default)
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public double getLine(int iLine,
                         String sName) {

      // Initialize
      double result = 0.;

      // Get data from the plot instance
      if (plot != null) {

         // Current slope/intercept data from the plot instance
         result = plot.getLine(iLine, sName);

         // Update the appropriate data object
         switch (iLine) {

         // sName must be exactly "slope" or "intercept", compared case-sensitively. A slope goes
         // to m1/m2 and an intercept to P1/P2.
         case 1:

            // Shut in 1 slope
            if (sName.equals("slope")) {
               st.m1 = result;
            }
            else if (sName.equals("intercept")) {
               st.P1 = result;
            }
            break;

         case 2:

            // Shut in 2 slope
            if (sName.equals("slope")) {
               st.m2 = result;
            }
            else if (sName.equals("intercept")) {
               st.P2 = result;
            }
            break;

         default:
         // do nothing
         }
      }

      // Get the data from the data object
      else {

         // Without a plot, an unknown line or name returns 0.
         switch (iLine) {

         case 1:

            // Shut in 1 slope
            if (sName.equals("slope")) {
               result = st.m1;
            }
            else if (sName.equals("intercept")) {
               result = st.P1;
            }
            break;

         case 2:

            // Shut in 2 slope
            if (sName.equals("slope")) {
               result = st.m2;
            }
            else if (sName.equals("intercept")) {
               result = st.P2;
            }
            break;

         default:
         // do nothing
         }
      }

      return result;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       getDSTType
   //
   // Purpose:    Get the current DST data type
   //
   // Arguments:  None
   //
   // Returns:    Integer, value
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public int getDSTType() {

      // Initialize
      int result = _FLUID;

      // Get the DST data type
      if (rbGas.isSelected()) {
         // Temperature is checked last, so it wins. With neither Gas nor Temperature selected, the
         // result is 0 (fluid). The values match _FLUID, _GAS and _TEMP, and st must already be
         // set.
         result = _GAS;
      }

      // Get the DST data type
      if (rbTemp.isSelected()) {
         result = _TEMP;
      }

      // Load the select into the data object
      st.iDSTType = result;
      return result;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       getHornerData
   //
   // Purpose:    Load the Horner plot information into a dstPlotHornerStruct;
   //             creates new instance of dstPlotHornerStruct class
   //
   // Arguments:  None
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   private void getHornerData() {

      // Clear old data
      if (stPlot != null) {
         stPlot.delete();
         stPlot = null;
      }

      // Get the plot structure data
      getPlotStructure();

      // Create a Horner structure
      if (st.iShut_In_1 > 0 && st.iShut_In_2 > 0) {

         // Point arrays are built only when both shut-ins have rows and the type is 0, 1 or 2.
         // Otherwise stPlot carries only the title and axis defaults.
         switch (st.iDSTType) {

         case _FLUID:
            getHornerFluidData();
            break;

         case _GAS:
            getHornerGasData();
            break;

         case _TEMP:
            getHornerTemperatureData();
            break;

         default:
         // Do nothing
         }
      }

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       getPlotStructure
   //
   // Purpose:    Load the Horner plot title and axis information into a
   //             new instance of dstPlotHornerStruct
   //
   // Arguments:  None
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   private void getPlotStructure() {

      // Create a new dstPlotHornerStruct
      stPlot = new dstPlotHornerStruct();

      stPlot.sTitle1 = new String("Horner Plot (Fluid DST)");
      // sTitle2 is set only when the header has a non-empty API. Otherwise it keeps the
      // dstPlotHornerStruct starting value.
      if (stHeader != null) {
         if (stHeader.sAPI.length() > 0) {
            stPlot.sTitle2 = new String(stHeader.sName + " (" + stHeader.sAPI +
                                        ")");
         }
      }

      // X axis
      stPlot.iXLog = _LOG;
      // The X axis is log scale over 2 cycles, 1 to 100, which covers Horner ratios up to 100.
      stPlot.iXCycles = 2;
      stPlot.dXMaximum = 100.;
      stPlot.dXMinimum = 1.;
      stPlot.dXIncrement = 1.;
      stPlot.sXMnemonic = new String("Cycles");
      stPlot.sXAxis = new String("T + delta T / delta T");

      // Y axis
      stPlot.iYLog = _LINEAR;
      stPlot.iYCycles = 1;
      // These defaults give ten steps of 50. The data loaders replace them when their upper limit
      // is positive.
      stPlot.dYMaximum = 1250.;
      stPlot.dYMinimum = 750.;
      stPlot.dYIncrement = 50.;
      stPlot.sYMnemonic = new String("Pressure");
      stPlot.sYAxis = new String("Pressure (psi)");

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       getHornerFluidData
   //
   // Purpose:    Load the Horner fluid data into a dstPlotHornerStruct
   //
   // Arguments:  None
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   private void getHornerFluidData() {

      // Initialize
      int nRow = 0;
      int nMin = 0;
      double dX = 0.;
      double dY = 0.;
      double dCycles = 0.;
      double dMinimum = 0.;

      // Load the raw data from the data object
      // stPlot != null
      stPlot.iRows1 = st.iShut_In_1;
      // Requires stPlot from getPlotStructure, and iShut_In_1/2 no larger than the rows in
      // st.dShut_In_1/2.
      stPlot.iRows2 = st.iShut_In_2;

      // Allocate arrays for the data
      stPlot.dX1 = new double[stPlot.iRows1];
      stPlot.dY1 = new double[stPlot.iRows1];
      stPlot.dX2 = new double[stPlot.iRows2];
      stPlot.dY2 = new double[stPlot.iRows2];

      stPlot.sYMnemonic = new String("Pressure");
      stPlot.sYAxis = new String("Pressure (psi)");

      // Load the x and y values for the first shut-in period. Check for
      // the minimum y value with x less than or equal to 10 (the default)
      for (nRow = 0; nRow < stPlot.iRows1; nRow++) {

         // X
         stPlot.dX1[nRow] = (dFlow1 + st.dShut_In_1[nRow][_TIME]) /
                            st.dShut_In_1[nRow][_TIME];

         // Y
         stPlot.dY1[nRow] = st.dShut_In_1[nRow][_PRESSURE];

         // Minimum y value
         if (nRow == 0) {
            // dMinimum holds the lowest y among points with X <= 10. The first row seeds it, so a
            // value exists even when no row qualifies. X <= 10 means dt >= tp / 9; with tp 30 that
            // is dt >= 3.33.
            dMinimum = stPlot.dY1[nRow];
         }
         // The first row with X <= 10 replaces the seed, and nMin makes this happen once. After
         // that, only lower qualifying values replace it.
         if ( (nMin == 0) && (stPlot.dX1[nRow] <= 10.)) {
            dMinimum = stPlot.dY1[nRow];
            nMin++;
         }
         if ( (stPlot.dY1[nRow] < dMinimum) && (stPlot.dX1[nRow] <= 10.)) {
            dMinimum = stPlot.dY1[nRow];
         }
      }

      // Load the x and y values for the second shut-in period. Check for
      // the minimum y value with x less than or equal to 10 (the default)
      dCycles = dFlow1 + dFlow2;
      // X in both loops is the Horner ratio (tp + dt) / dt, with dt read from column 0 of each
      // shut-in row. tp is dFlow1 for the first shut-in and dFlow1 + dFlow2 for this one; e.g. tp
      // 90 and dt 30 give 4. A dt of 0 gives Infinity in double arithmetic rather than an
      // exception.
      for (nRow = 0; nRow < stPlot.iRows2; nRow++) {

         // X
         stPlot.dX2[nRow] = (dCycles + st.dShut_In_2[nRow][_TIME]) /
                            st.dShut_In_2[nRow][_TIME];

         // Y
         stPlot.dY2[nRow] = st.dShut_In_2[nRow][_PRESSURE];

         // Minimum y value
         if ( (stPlot.dY2[nRow] < dMinimum) && (stPlot.dX2[nRow] <= 10.)) {
            // The second shut-in can only lower the value found in the first. It never reseeds.
            dMinimum = stPlot.dY2[nRow];
         }
      }

      // Plotting limits
      // Add a little padding
      dCycles = getMaxIntercept();
      dMinimum = Math.round(dMinimum);
      if (dMinimum > 1.) {

         // Round the minimum down according to its magnitude
         dX = Math.ceil(Math.log(dMinimum) / Math.log(10.));
         // The digit count is ceil(log10 v). For 1234 it is 4, and v floors to hundreds, giving
         // 1200. For 856 it is 3, and v floors to tens, giving 850. Smaller values floor to a
         // whole number. Values of 1 or less skip this and stay as rounded.
         if (dX >= 4.) {
            dY = Math.floor(dMinimum / 100.) * 100.;
            dMinimum = dY;
         }
         else if (dX >= 3.) {
            dY = Math.floor(dMinimum / 10.) * 10.;
            dMinimum = dY;
         }
         else if (dX >= 2.) {
            dY = Math.floor(dMinimum);
            dMinimum = dY;
         }
         else {
            dY = Math.floor(dMinimum);
            dMinimum = dY;
         }
      }
      dX = dMinimum;
      dY = dCycles;
      // This orders the pair so dX is the lower limit and dCycles the upper. When the rounded
      // minimum exceeds the padded intercept, the two swap.
      if (dX > dY) {
         dMinimum = dY;
         dCycles = dX;
         dX = dMinimum;
      }
      // Limits change only when the upper value is positive. Otherwise the defaults from
      // getPlotStructure stay. The increment gives ten steps; 800 to 1300 gives 50.
      if (dCycles > 0.) {
         stPlot.dYMaximum = dCycles;
         stPlot.dYMinimum = dX;
         stPlot.dYIncrement = (dCycles - dX) / 10.;
      }

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       getHornerGasData
   //
   // Purpose:    Load the Horner gas data into a dstPlotHornerStruct
   //
   // Arguments:  None
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   private void getHornerGasData() {

      // Initialize
      int nRow = 0;
      int nMin = 0;
      double dX = 0.;
      double dY = 0.;
      double dCycles = 0.;
      double dMinimum = 0.;

      // Load the raw data from the data object
      // stPlot != null
      stPlot.iRows1 = st.iShut_In_1;
      stPlot.iRows2 = st.iShut_In_2;

      // Allocate arrays for the data
      stPlot.dX1 = new double[stPlot.iRows1];
      stPlot.dY1 = new double[stPlot.iRows1];
      stPlot.dX2 = new double[stPlot.iRows2];
      stPlot.dY2 = new double[stPlot.iRows2];

      stPlot.sYMnemonic = new String("Pressure");
      // Y is (p / 1000)^2, pressure squared in millions, so 1500 psi plots as 2.25.
      stPlot.sYAxis = new String("Pressure Squared (psi^2) X 10^6");

      // Load the x and y values for the first shut-in period. Check for
      // the minimum y value with x less than or equal to 10 (the default)
      for (nRow = 0; nRow < stPlot.iRows1; nRow++) {

         // X
         stPlot.dX1[nRow] = (dFlow1 + st.dShut_In_1[nRow][_TIME]) /
                            st.dShut_In_1[nRow][_TIME];

         // Y
         stPlot.dY1[nRow] = (st.dShut_In_1[nRow][_PRESSURE] / 1000.) *
                            (st.dShut_In_1[nRow][_PRESSURE] / 1000.);

         // Minimum y value
         if (nRow == 0) {
            dMinimum = stPlot.dY1[nRow];
         }
         if ( (nMin == 0) && (stPlot.dX1[nRow] <= 10.)) {
            dMinimum = stPlot.dY1[nRow];
            nMin++;
         }
         if ( (stPlot.dY1[nRow] < dMinimum) && (stPlot.dX1[nRow] <= 10.)) {
            dMinimum = stPlot.dY1[nRow];
         }
      }

      // Load the x and y values for the second shut-in period. Check for
      // the minimum y value with x less than or equal to 10 (the default)
      dCycles = dFlow1 + dFlow2;
      for (nRow = 0; nRow < stPlot.iRows2; nRow++) {

         // X
         stPlot.dX2[nRow] = (dCycles + st.dShut_In_2[nRow][_TIME]) /
                            st.dShut_In_2[nRow][_TIME];

         // Y
         stPlot.dY2[nRow] = (st.dShut_In_2[nRow][_PRESSURE] / 1000.) *
                            (st.dShut_In_2[nRow][_PRESSURE] / 1000.);

         // Minimum y value
         if ( (stPlot.dY2[nRow] < dMinimum) && (stPlot.dX2[nRow] <= 10.)) {
            dMinimum = stPlot.dY2[nRow];
         }
      }

      // Plotting limits
      // Add a little padding
      dCycles = getMaxIntercept();
      // Below 1 (pressure under 1000 psi), values keep four decimals. Rounding to an integer would
      // collapse 0.81 to 1.
      if (dCycles < 1.) {
         dMinimum = Math.round(dMinimum * 10000.) / 10000.;
         dCycles = Math.round(dCycles * 10000.) / 10000.;
      }
      else {
         dMinimum = Math.round(dMinimum);
      }
      // Gas values between 0 and 1 skip the floor branches, so the four-decimal minimum is kept.
      if (dMinimum > 1.) {

         // Round the minimum down according to its magnitude
         dX = Math.ceil(Math.log(dMinimum) / Math.log(10.));
         if (dX >= 4.) {
            dY = Math.floor(dMinimum / 100.) * 100.;
            dMinimum = dY;
         }
         else if (dX >= 3.) {
            dY = Math.floor(dMinimum / 10.) * 10.;
            dMinimum = dY;
         }
         else if (dX >= 2.) {
            dY = Math.floor(dMinimum);
            dMinimum = dY;
         }
         else {
            dY = Math.floor(dMinimum);
            dMinimum = dY;
         }
      }
      dX = dMinimum;
      dY = dCycles;
      if (dX > dY) {
         dMinimum = dY;
         dCycles = dX;
         dX = dMinimum;
      }
      if (dCycles > 0.) {
         stPlot.dYMaximum = dCycles;
         stPlot.dYMinimum = dX;
         stPlot.dYIncrement = (dCycles - dX) / 10.;
      }

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       getHornerTemperatureData
   //
   // Purpose:    Load the Horner temperature data into a dstPlotHornerStruct
   //
   // Arguments:  None
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   private void getHornerTemperatureData() {

      // Initialize
      int nRow = 0;
      int nMin = 0;
      double dX = 0.;
      double dY = 0.;
      double dCycles = 0.;
      double dMinimum = 0.;

      // Load the raw data from the data object
      // stPlot != null
      stPlot.iRows1 = st.iShut_In_1;
      stPlot.iRows2 = st.iShut_In_2;

      // Allocate arrays for the data
      stPlot.dX1 = new double[stPlot.iRows1];
      stPlot.dY1 = new double[stPlot.iRows1];
      stPlot.dX2 = new double[stPlot.iRows2];
      stPlot.dY2 = new double[stPlot.iRows2];

      // Y is column 2, temperature. The same minimum, intercept and axis logic applies, so the y
      // limits come from a fit of temperature.
      stPlot.sYMnemonic = new String("Temperature");
      stPlot.sYAxis = new String("Temperature (deg F)");

      // Load the x and y values for the first shut-in period. Check for
      // the minimum y value with x less than or equal to 10 (the default)
      for (nRow = 0; nRow < stPlot.iRows1; nRow++) {

         // X
         stPlot.dX1[nRow] = (dFlow1 + st.dShut_In_1[nRow][_TIME]) /
                            st.dShut_In_1[nRow][_TIME];

         // Y
         stPlot.dY1[nRow] = st.dShut_In_1[nRow][_TEMPERATURE];

         // Minimum y value
         if (nRow == 0) {
            dMinimum = stPlot.dY1[nRow];
         }
         if ( (nMin == 0) && (stPlot.dX1[nRow] <= 10.)) {
            dMinimum = stPlot.dY1[nRow];
            nMin++;
         }
         if ( (stPlot.dY1[nRow] < dMinimum) && (stPlot.dX1[nRow] <= 10.)) {
            dMinimum = stPlot.dY1[nRow];
         }
      }

      // Load the x and y values for the second shut-in period. Check for
      // the minimum y value with x less than or equal to 10 (the default)
      dCycles = dFlow1 + dFlow2;
      for (nRow = 0; nRow < stPlot.iRows2; nRow++) {

         // X
         stPlot.dX2[nRow] = (dCycles + st.dShut_In_2[nRow][_TIME]) /
                            st.dShut_In_2[nRow][_TIME];

         // Y
         stPlot.dY2[nRow] = st.dShut_In_2[nRow][_TEMPERATURE];

         // Minimum y value
         if ( (stPlot.dY2[nRow] < dMinimum) && (stPlot.dX2[nRow] <= 10.)) {
            dMinimum = stPlot.dY2[nRow];
         }
      }

      // Plotting limits
      // Add a little padding
      dCycles = getMaxIntercept();
      dMinimum = Math.round(dMinimum);
      if (dMinimum > 1.) {

         // Round the minimum down according to its magnitude
         dX = Math.ceil(Math.log(dMinimum) / Math.log(10.));
         if (dX >= 4.) {
            dY = Math.floor(dMinimum / 100.) * 100.;
            dMinimum = dY;
         }
         else if (dX >= 3.) {
            dY = Math.floor(dMinimum / 10.) * 10.;
            dMinimum = dY;
         }
         else if (dX >= 2.) {
            dY = Math.floor(dMinimum);
            dMinimum = dY;
         }
         else {
            dY = Math.floor(dMinimum);
            dMinimum = dY;
         }
      }
      dX = dMinimum;
      dY = dCycles;
      if (dX > dY) {
         dMinimum = dY;
         dCycles = dX;
         dX = dMinimum;
      }
      if (dCycles > 0.) {
         stPlot.dYMaximum = dCycles;
         stPlot.dYMinimum = dX;
         stPlot.dYIncrement = (dCycles - dX) / 10.;
      }

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       getMaxIntercept
   //
   // Purpose:    Compute the largest Horner intercept of the two shut-in
   //             periods, rounded up with some padding
   //
   // Arguments:  None
   //
   // Returns:    double
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   private double getMaxIntercept() {

      // Initialize
      int nRow = 0;
      // Fits y against log10 of the Horner ratio for each shut-in and keeps the larger element 1
      // of the two fits as the intercept. At a ratio of 1, log10 is 0, so this is the value
      // extrapolated to infinite shut-in time. The result is then padded and rounded up.
      double[][] pDouble = null;
      double[] pHorner = null;
      double dDigits = 0.;

      double dResult = 0.;

      // Compute the x and y values from the raw data
      if (stPlot != null) {

         // Get shut-in period 1 data
         // stPlot != null
         pDouble = new double[stPlot.iRows1][2];

         // Get the x and y values for shut-in period 1
         for (nRow = 0; nRow < stPlot.iRows1; nRow++) {

            // X
            pDouble[nRow][0] = Math.log(stPlot.dX1[nRow]) / Math.log(10.);

            // Y
            pDouble[nRow][1] = stPlot.dY1[nRow];
         }

         // Compute the intercept
         pHorner = mathDST.leastSquaresLine(stPlot.iRows1 / 3,
                                            stPlot.iRows1,
                                            0,
                                            1,
                                            stPlot.iRows1,
                                            pDouble);
         // A null or one-element fit leaves dResult at 0 for the first shut-in.
         if (pHorner != null) {
            if (pHorner.length > 1) {
               dResult = pHorner[1];
            }
         }

         // Get shut-in period 2 data
         pDouble = null;

         // stPlot != null
         pDouble = new double[stPlot.iRows2][2];

         // Get the x and y values for shut-in period 2
         for (nRow = 0; nRow < stPlot.iRows2; nRow++) {

            // X
            pDouble[nRow][0] = Math.log(stPlot.dX2[nRow]) / Math.log(10.);

            // Y
            pDouble[nRow][1] = stPlot.dY2[nRow];
         }

         // Compute the intercept
         pHorner = mathDST.leastSquaresLine(stPlot.iRows2 / 3,
                                            stPlot.iRows2,
                                            0,
                                            1,
                                            stPlot.iRows2,
                                            pDouble);
         if (pHorner != null) {
            if (pHorner.length > 1) {
               // The second fit replaces the first only when larger. If both fits fail, 0 is
               // returned.
               if (pHorner[1] > dResult) {
                  dResult = pHorner[1];
               }
            }
         }

         // Add some fudge value
         if (dResult > 1.) {
            // For 1234 there are 4 digits: add 100 and round to hundreds, giving 1300. For 456,
            // add 10 and round to tens, giving 470. For 45.3, add 10 and round to whole, giving
            // 55. For 5.4, add 1, giving 6. Results of 1 or less are returned unpadded.
            dDigits = Math.ceil(Math.log(dResult) / Math.log(10.));
            if (dDigits >= 4.) {
               dResult += 100.;
               dResult = Math.round(dResult / 100.) * 100.;
            }
            else if (dDigits >= 3.) {
               dResult += 10.;
               dResult = Math.round(dResult / 10.) * 10.;
            }
            else if (dDigits >= 2.) {
               dResult += 10.;
               dResult = Math.round(dResult);
            }
            else {
               dResult += 1.;
               dResult = Math.round(dResult);
            }
         }
      }

      return dResult;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       Accessors
   //
   // Purpose:    Return various data values
   //
   // Arguments:  nTable -- Shut-in period: 1 or 2
   //
   // Returns:    Integer  -- Row count
   //             Double[] -- Pressure data (time, pressure, and temperature)
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public int getRowCount(int nTable) {

      int nResult = 0;

      // An unknown table number, or a table not yet built, gives 0.
      switch (nTable) {
      case 1:
         if (pTable1 != null) {
            nResult = pTable1.getRowCount();
         }
         break;

      case 2:
         if (pTable2 != null) {
            nResult = pTable2.getRowCount();
         }
         break;

      default:
      // Do nothing
      }

      return nResult;
   }

   public double[][] getShutInData(int nTable) {

      double[][] result = null;

      // Other table numbers give null. The table is asked for _COLUMNS (3) columns.
      switch (nTable) {
      case 1:
         if (pTable1 != null) {
            result = pTable1.get_doubleData(_COLUMNS);
         }
         break;

      case 2:
         if (pTable2 != null) {
            result = pTable2.get_doubleData(_COLUMNS);
         }
         break;

      default:
      // Do nothing
      }

      return result;
   }

   public int getRawDataCount() {
      // The array is returned by reference, so changes by the caller reach st.
      return st.iData;
   }

   public double[][] getRawData() {
      return st.data;
   }

   public double getAnalysisData(int nField) {

      double result = 0.;

      // Get the analysis (modifiable) data from the data object
      if (st != null) {
         // Returns 0 when st is unset, and for _m, _Pif and _Pwf, which have no case. _q is
         // readable here although setData(int, double) cannot store it.
         switch (nField) {

         case _q:
            result = st.q;
            break;

         case _h:
            result = st.h;
            break;

         case _u:
            result = st.mu;
            break;

         case _Pr:
            result = st.dPressure;
            break;

         case _degR:
            result = st.degF;
            break;

         case _beta:
            result = st.beta;
            break;

         case _Z:
            result = st.Z;
            break;

         case _KHU:
            result = st.KHU;
            break;

         case _KH:
            result = st.KH;
            break;

         case _K:
            result = st.K;
            break;

         case _tf:
            result = st.Tf;
            break;

         case _rw:
            result = st.rw;
            break;

         case _re:
            result = st.re;
            break;

         case _PHI:
            result = st.phi;
            break;

         case _c:
            result = st.c;
            break;

         case _G:
            result = st.G;
            break;

         case _Pwfc:
            result = st.Pwfc;
            break;

         case _DR:
            result = st.DR;
            break;

         case _S:
            result = st.S;
            break;

         case _Ps:
            result = st.dPs;
            break;

         case _Pt:
            result = st.dPt;
            break;

         case _PI:
            result = st.PI;
            break;

         case _RI:
            result = st.RI;
            break;

         case _qa:
            result = st.qs;
            break;

         case _qAOF:
            result = st.qAOF;
            break;

         default:
         // Do nothing
         }
      }

      return result;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       setData
   //
   // Purpose:    Load the Horner shut-in data
   //
   // Arguments:  nTable  -- Shut-in period: 1 or 2
   //             nRows   -- 0 or greater (row count)
   //             dHorner -- Reference to a Double[][], shut-in data
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public void setData(int nTable,
                       int nRows,
                       double[][] dHorner) {

      String[][] sData = null;
      int nRow = 0;
      int nCol = 0;

      // Create the data
      if (nRows > 0 && dHorner != null) {

         // Each value becomes its Double string before going to the table. dHorner needs at least
         // nRows rows of 3 columns. With no rows or null data, the table keeps its previous
         // contents.
         sData = new String[nRows][_COLUMNS];
         for (nRow = 0; nRow < nRows; nRow++) {
            for (nCol = 0; nCol < _COLUMNS; nCol++) {
               sData[nRow][nCol] = new String("" + dHorner[nRow][nCol]);
            }
         }

         // Load the data
         switch (nTable) {

         case 1:
            pTable1.setData(sData);
            break;

         case 2:
            pTable2.setData(sData);
            break;

         default:
         // Do nothing
         }
      }

      return;
   }
   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       setPressureData
   //
   // Purpose:    Load the Horner shut-in data
   //
   // Arguments:  pTest -- Reference to dstStruct instance
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public void setPressureData(dstStruct pTest) {

      // Refreshes the tables and the flow times used as tp, without replacing st. dSummary column
      // 0 is read as time, so dFlow1 is the shut-in 1 time minus the flow 1 time; e.g. 45 - 15 =
      // 30.
      if (pTest != null) {

         // Load the Horner selection data
         dFlow1 = pTest.dSummary[_SHUT_IN_1][_TIME] - pTest.dSummary[_FLOW_1][_TIME];
         dFlow2 = pTest.dSummary[_SHUT_IN_2][_TIME] - pTest.dSummary[_FLOW_2][_TIME];

         // Load the Horner shut-in data
         setData(1, pTest.iShut_In_1, pTest.dShut_In_1);
         setData(2, pTest.iShut_In_2, pTest.dShut_In_2);
      }

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       setData
   //
   // Purpose:    Load all the data fields
   //
   // Arguments:  pTest -- Reference to dstStruct instance
   //
   // Returns:    None
   //
   // Notes:      Base data object
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public void setData(dstStruct pTest) {

      st = dstUtility.copy(pTest);
      if (pTest != null) {

         // Select the radiobutton based upon the DST type
         if (pTest.iDSTType == _GAS) {
            // A gas type selects Gas and any other Fluid. setSelected fires no ActionEvent, so
            // this does not rebuild the plot.
            rbGas.setSelected(true);
         }
         else {
            rbFluid.setSelected(true);
         }

         // Load the Horner selection data
         dFlow1 = pTest.dSummary[_SHUT_IN_1][_TIME] - pTest.dSummary[_FLOW_1][_TIME];
         dFlow2 = pTest.dSummary[_SHUT_IN_2][_TIME] - pTest.dSummary[_FLOW_2][_TIME];

         // Load the Horner shut-in data
         setData(1, pTest.iShut_In_1, pTest.dShut_In_1);
         setData(2, pTest.iShut_In_2, pTest.dShut_In_2);

         // Load these fields into the plot dialog (if it exists)
         if (plot != null) {
            // An open frame gets pTest itself here, while plot() gives a new frame a copy of st.
            plot.setData(pTest);
         }
      }

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       setHeaderInfo
   //
   // Purpose:    Load the header information
   //
   // Arguments:  stHead -- header data object
   //
   // Returns:    None
   //
   // Notes:      Header object
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public void setHeaderInfo(veltemexHeadersStruct stHead) {

      this.stHeader = stHead;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       setFlow
   //
   // Purpose:    Send flow rate data to the Horner plot dialog
   //
   // Arguments:  pTest -- Reference to a dstStruct, the data structure
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public void setFlow(dstStruct pTest) {

      // Initialize
      int nFlow = 0;
      double dTotalTime = 0.;
      double dTime = 0.;

      if (pTest != null) {

         // Additional data is available for gas tests
         st.iGasRates = pTest.iGasRates;
         st.jGasRates = pTest.jGasRates;
         st.dGasRates = pTest.dGasRates;
         st.dSummary = pTest.dSummary;
         st.dVolume = pTest.dVolume;

         // Average flow rate for fluid tests; the last flow rate in
         // the array for gas tests
         if (pTest.iDSTType == _FLUID) {
            // The fluid rate uses the total flow time from dSummary column 0 and the recovered
            // volume. Flows of 30 and 60 give 90.
            dTime = pTest.dSummary[_SHUT_IN_1][_TIME] -
                    pTest.dSummary[_FLOW_1][_TIME];

            dTotalTime = dTime;
            dTime = pTest.dSummary[_SHUT_IN_2][_TIME] -
                    pTest.dSummary[_FLOW_2][_TIME];

            dTotalTime += dTime;
            pTest.q = mathDST.Flow_Rate(pTest.dVolume, dTotalTime);
         }
         else if (pTest.iDSTType == _GAS) {
            nFlow = pTest.iGasRates;
            if (nFlow > 0) {
               // The gas rate is column 4 of the last gas-rate row. With no rows, q keeps its
               // previous value.
               pTest.q = pTest.dGasRates[nFlow - 1][dstStruct._GAS_RATE];
            }
         }

         // Load the flow rate data
         st.q = pTest.q;
         if (plot != null) {
            plot.setData(_q, pTest.q);
         }
      }

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       setData
   //
   // Purpose:    Set the specified dialog field (double)
   //
   // Arguments:  nField -- Field index
   //             dValue -- Field value
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public void setData(int nField,
                       double dValue) {

      // Load of the empirical results into the data object
      if (st != null) {
         // Fields are stored only when st is set. _Pr, _degR, _Z and _G are also pushed to an open
         // plot. _m, _q, _Pif and _Pwf have no case and are ignored.
         switch (nField) {

         case _h:
            st.h = dValue;
            break;

         case _u:
            st.mu = dValue;
            break;

         case _Pr:
            st.dPressure = dValue;

            // Load the pressure into the plotting dialog
            if (plot != null) {
               plot.setData(_Pr, dValue);
            }
            break;

         case _degR:
            st.degF = dValue;

            // Load the temperature into the plotting dialog
            if (plot != null) {
               plot.setData(_degR, dValue);
            }
            break;

         case _beta:
            st.beta = dValue;
            break;

         case _Z:
            st.Z = dValue;

            // Load the z factor into the plotting dialog
            if (plot != null) {
               plot.setData(_Z, dValue);
            }
            break;

         case _KHU:
            st.KHU = dValue;
            break;

         case _KH:
            st.KH = dValue;
            break;

         case _K:
            st.K = dValue;
            break;

         case _tf:
            st.Tf = dValue;
            break;

         case _rw:
            st.rw = dValue;
            break;

         case _re:
            st.re = dValue;
            break;

         case _PHI:
            st.phi = dValue;
            break;

         case _c:
            st.c = dValue;
            break;

         case _G:
            st.G = dValue;

            // Load the G into the plotting dialog
            if (plot != null) {
               plot.setData(_G, dValue);
            }
            break;

         case _Pwfc:
            st.Pwfc = dValue;
            break;

         case _DR:
            st.DR = dValue;
            break;

         case _S:
            st.S = dValue;
            break;

         case _Ps:
            st.dPs = dValue;
            break;

         case _Pt:
            st.dPt = dValue;
            break;

         case _PI:
            st.PI = dValue;
            break;

         case _RI:
            st.RI = dValue;
            break;

         case _qa:
            st.qs = dValue;
            break;

         case _qAOF:
            st.qAOF = dValue;
            break;

         default:
         // Do nothing
         }
      }

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       plot
   //
   // Purpose:    Create and display a Horner plot dialog
   //
   // Arguments:  None
   //
   // Returns:    void
   //
   // Notes:      Closes any existing plot dialog first
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   private void plot() {

      // Any open frame is closed and replaced rather than updated. The new frame gets a copy of
      // st, so its edits reach st only through getData, getLine, getExclude and getPlotData.
      if (plot != null) {
         plot.close();
      }
      plot = null;

      // Build the Horner plot data
      getHornerData();

      // Creates a new instance of the plot dialog
      plot = new dstPlotHornerFrame(st.iDSTType, notifier, stPlot);

      // Send the data to the plotting dialog
      plot.setData(dstUtility.copy(st));

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       actionPerformed
   //
   // Purpose:    Generate a plot when a DST type is selected or the
   //             Horner button is pushed
   //
   // Arguments:  ActionEvent object
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   public void actionPerformed(ActionEvent e) {

      // Get the DST type from the dialog
      if (e.getSource() == rbFluid) {
         // The type is stored before plot() because getHornerData switches on st.iDSTType and the
         // frame is built with it. Choosing a radio button rebuilds and reopens the plot at once.
         // st must be set.
         st.iDSTType = _FLUID;
         plot();
      }

      if (e.getSource() == rbGas) {
         st.iDSTType = _GAS;
         plot();
      }

      if (e.getSource() == rbTemp) {
         st.iDSTType = _TEMP;
         plot();
      }

      // Create and display the plot
      if (e.getSource() == btnHorner) {
         plot();
      }

      return;
   }

   //////////////////////////////////////////////////////////////////////////////
   //
   // Name:       focusLost
   //
   // Purpose:    Do nothing
   //
   // Arguments:  FocusEvent
   //
   // Returns:    void
   //
   // Notes:      None
   //
   //////////////////////////////////////////////////////////////////////////////
   //
   protected void focusLost(FocusEvent e) {

      return;
   }
}
