/*
 * Builds a Swing form for one test summary: a serial number, an Inside/Outside reading choice,
 * pressure at a depth, capacity, free-text remarks, and an eight-row table of stage values held by
 * a dstTable. Callers fill it from a dstStruct through setData or setPressureData. They read it
 * back field by field through getString, getDouble and getSummaryData, keyed by the integer
 * constants declared below. When the user leaves a text field or clicks a reading button, the
 * panel sends a fixed "Summary - Get ..." string through the shared Observable so an observer can
 * pull the new value with the matching getter. close must be the last call made on the panel.
 */
package dst.gui;

import cmn.cmnString;

import dst.dstStruct;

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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>Description: Describes the specifications for displaying the Summary Information (GUI)</p>
 */
public class dstSummaryPanel extends JPanel implements ActionListener {
  // Fields
  public static final int _ID       = 0;
  /**
   * Field keys shared with getString, getDouble and the setData overloads; from this block only
   * _SERL, _READ, _CMMNT, _PRES and _DEPT are handled here, and any other key falls to the default
   * branch, giving an empty string, 0.0 or no change.
   */
  public static final int _FORM     = 1;
  public static final int _STRT     = 2;
  public static final int _STOP     = 3;
  public static final int _DEV      = 4;
  public static final int _WHIP     = 5;
  public static final int _SERL     = 6;
  public static final int _READ     = 7;
  public static final int _PRES     = 8;
  public static final int _DEPT     = 9;
  public static final int _CMMNT    = 10;
  public static final int _HOLE     = 11;
  public static final int _COND     = 12;

  /**
   * Values jump from 12 to 23 here and resume at 13 in the next block, so keys stay unique but are
   * not declared in numeric order; no key in this block is handled by this panel's getters or
   * setters.
   */
  public static final int _MUD      = 23;
  public static final int _MUDD     = 24;
  public static final int _MUDV     = 25;
  public static final int _FL       = 26;
  public static final int _RM       = 27;
  public static final int _MSAL     = 28;
  public static final int _CAKE     = 29;
  public static final int _CSHT     = 30;
  public static final int _CSHL     = 31;
  public static final int _CSHV     = 32;
  public static final int _GCSHT    = 33;
  public static final int _GCSHP    = 34;
  public static final int _OAPI     = 35;
  public static final int _WSAL     = 36;

  /**
   * _CAP is the only key in this block that the panel reads or writes, through the capacity field.
   */
  public static final int _CAP      = 13;
  public static final int _STIM     = 14;
  public static final int _ETIM     = 15;
  public static final int _TIMC     = 16;
  public static final int _TIMON    = 17;
  public static final int _TIMOF    = 18;
  public static final int _TYPE     = 19;
  public static final int _UNITa    = 20;
  public static final int _BASE     = 21;
  public static final int _ENG      = 22;

  /**
   * _ROWS and _COLUMNS below fix the table shape used by setSummaryData and getSummaryData: 8
   * stage rows of 3 numeric columns, with the annotation added as a fourth text column only when
   * loading.
   */
  public static final int _RECTL    = 73;
  public static final int _RECTV    = 74;
  public static final int _RECC     = 75;
  public static final int _TOTAL    = 76;
  public static final int _ROWS     = 8;
  public static final int _COLUMNS  = 3;

  /**
   * Channel for edit announcements; it may be null, in which case every notification step is
   * skipped.
   */
  private Observable notifier = null;
  private dstTable pTable = null;

  // Selection Flags
  public static final int _INSIDE   = 0;
  /**
   * Values stored in iReading by the setData methods: _OUTSIDE only for reading text equal to
   * OUTSIDE ignoring case, _INSIDE for anything else.
   */
  public static final int _OUTSIDE  = 1;

  // Variables
  private int iReading = 0;

  /**
   * These components are fields, unlike the layout panels in jbInit, because the getters, setters
   * and focusLost read them or compare event sources against them after construction.
   */
  private JTextField txtSerialNo = new JTextField();
  private JRadioButton rbInside = new JRadioButton();
  private JRadioButton rbOutside = new JRadioButton();
  private JTextField txtPressure = new JTextField();
  private JLabel lblPresUnits = new JLabel();
  private JTextField txtDepth = new JTextField();
  private JLabel lblDepthUnit = new JLabel();
  private JTextField txtCapacity = new JTextField();
  private JLabel lblCapacity = new JLabel();
  private JTextArea txtRemarks = new JTextArea();


  // Constructor
  public dstSummaryPanel(Observable notifier) {
    // A failure in jbInit is printed and swallowed, so a caller still gets a panel object,
    // possibly with only part of its layout built.
    try {
      this.notifier = notifier;
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Component Initialization
  private void jbInit() throws Exception  {
    // Layout Panels
    JPanel topPanel = new JPanel();
    JPanel serialPanel = new JPanel();
    JPanel serialLabelPanel = new JPanel();
    JLabel serialLabel = new JLabel();
    JPanel readingPanel = new JPanel();
    JPanel middlePanel = new JPanel();
    JPanel pressureLabelPanel = new JPanel();
    JLabel pressureLabel = new JLabel();
    JPanel pressureFieldsPanel = new JPanel();
    JPanel pressureValuePanel = new JPanel();
    JPanel depthPanel = new JPanel();
    JLabel atLabel = new JLabel();
    JPanel capacityPanel = new JPanel();
    JLabel capacityUnit = new JLabel();
    JPanel remarksPanel = new JPanel();
    JPanel tablePanel = new JPanel();
    JPanel tableBorderPanel = new JPanel();
    JScrollPane remarksScrollPane = new JScrollPane();
    JScrollPane tableScrollPane = new JScrollPane();
    // Putting both buttons in one group means selecting either deselects the other.
    ButtonGroup readingGroup = new ButtonGroup();
    TitledBorder commentsBorder = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Test Comments:");
    TitledBorder summaryBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151)),"Pressure Summary");

    // Set Properties
    summaryBorder.setTitleFont(new Font("Dialog", Font.BOLD, 12));
    this.setLayout(new BorderLayout());

    // Top-North Panel
    topPanel.setLayout(new BorderLayout());
    serialPanel.setLayout(new BorderLayout());
    serialLabelPanel.setLayout(new BorderLayout());
    serialLabel.setText("Serial Number: ");
    txtSerialNo.setText("");
    txtSerialNo.setColumns(25);
    txtSerialNo.setCaretPosition(0);
    // Each watched component gets its own adapter instance, all forwarding to focusLost, which
    // tells the sources apart by comparing the event source with these fields.
    txtSerialNo.addFocusListener(new dstSummaryPanelFocusAdapter(this));
    readingPanel.setLayout(new GridLayout());
    rbInside.setFont(new Font("Dialog", Font.BOLD, 11));
    rbInside.setText("Inside");
    // Inside is the default, so getString(_READ) gives "Inside" until setData or the user picks
    // Outside.
    rbInside.setSelected(true);
    rbInside.addActionListener(this);
    readingGroup.add(rbInside);
    rbOutside.setFont(new Font("Dialog", Font.BOLD, 11));
    rbOutside.setText("Outside");
    rbOutside.addActionListener(this);
    readingGroup.add(rbOutside);

    // Top-Calculations Panel
    middlePanel.setLayout(new BorderLayout());
    pressureLabelPanel.setLayout(new BorderLayout());
    pressureLabel.setText("Pressure @ Run Depth: ");
    pressureFieldsPanel.setLayout(new GridLayout());
    pressureValuePanel.setLayout(new BorderLayout());
    // Numeric fields start at "0.0", so getDouble returns 0.0 before any data is loaded.
    txtPressure.setText("0.0");
    txtPressure.setColumns(6);
    txtPressure.setHorizontalAlignment(SwingConstants.TRAILING);
    txtPressure.addFocusListener(new dstSummaryPanelFocusAdapter(this));
    lblPresUnits.setText(" psi ");
    depthPanel.setLayout(new BorderLayout());
    atLabel.setText(" @ ");
    txtDepth.setText("0.0");
    txtDepth.setColumns(6);
    txtDepth.setHorizontalAlignment(SwingConstants.TRAILING);
    txtDepth.addFocusListener(new dstSummaryPanelFocusAdapter(this));
    lblDepthUnit.setText(" ft ");
    capacityPanel.setLayout(new BorderLayout());
    lblCapacity.setText(" Capacity: ");
    txtCapacity.setText("0.0");
    txtCapacity.setColumns(8);
    txtCapacity.setHorizontalAlignment(SwingConstants.TRAILING);
    txtCapacity.addFocusListener(new dstSummaryPanelFocusAdapter(this));
    capacityUnit.setText(" psi ");

    // Top-South Panel
    remarksPanel.setBorder(commentsBorder);
    remarksPanel.setLayout(new BorderLayout());
    txtRemarks.setText("");
    txtRemarks.setRows(4);
    txtRemarks.setLineWrap(true);
    txtRemarks.setWrapStyleWord(true);
    txtRemarks.addFocusListener(new dstSummaryPanelFocusAdapter(this));

    // DST Summary Data Panel
    tablePanel.setLayout(new BorderLayout());
    tableBorderPanel.setLayout(new BorderLayout());
    tableBorderPanel.setBorder(summaryBorder);

    // Construct DST Summary Table
    pTable = new dstTable();
    tableScrollPane = pTable.getScrollPane();

    // Add Panels to DST Summary Panel
    this.add(topPanel, BorderLayout.NORTH);

    // Add Panels to Top-North Panel
    topPanel.add(serialPanel, BorderLayout.NORTH);
    serialPanel.add(serialLabelPanel, BorderLayout.WEST);
    serialLabelPanel.add(serialLabel, BorderLayout.WEST);
    serialLabelPanel.add(txtSerialNo, BorderLayout.CENTER);
    serialPanel.add(readingPanel, BorderLayout.EAST);
    readingPanel.add(rbInside, null);
    readingPanel.add(rbOutside, null);

    // Add Panels to Top-Calculations Panel
    topPanel.add(middlePanel, BorderLayout.CENTER);
    middlePanel.add(pressureLabelPanel, BorderLayout.WEST);
    pressureLabelPanel.add(pressureLabel, BorderLayout.WEST);
    pressureLabelPanel.add(pressureFieldsPanel, BorderLayout.CENTER);
    pressureFieldsPanel.add(pressureValuePanel, null);
    pressureValuePanel.add(txtPressure, BorderLayout.CENTER);
    pressureValuePanel.add(lblPresUnits, BorderLayout.EAST);
    pressureFieldsPanel.add(depthPanel, null);
    depthPanel.add(atLabel, BorderLayout.WEST);
    depthPanel.add(txtDepth, BorderLayout.CENTER);
    depthPanel.add(lblDepthUnit, BorderLayout.EAST);
    middlePanel.add(capacityPanel, BorderLayout.EAST);
    capacityPanel.add(lblCapacity, BorderLayout.WEST);
    capacityPanel.add(txtCapacity, BorderLayout.CENTER);
    capacityPanel.add(capacityUnit, BorderLayout.EAST);

    // Top-South Panel
    topPanel.add(remarksPanel, BorderLayout.SOUTH);
    remarksPanel.add(remarksScrollPane, BorderLayout.CENTER);
    // The text area sits in the scroll pane's viewport, so four rows show and longer remarks
    // scroll.
    remarksScrollPane.getViewport().add(txtRemarks, null);

    // Add Tables to DST Summary Panel
    this.add(tablePanel, BorderLayout.CENTER);
    tablePanel.add(tableBorderPanel, BorderLayout.CENTER);
    tableBorderPanel.add(tableScrollPane, BorderLayout.CENTER);

  }

  // Finalize Method
  public void close() {
    // Closes the table first, then drops every component reference; afterwards getSummaryData
    // returns null and the other getters and setters must not be called.
    notifier = null;
    if (pTable != null)
      pTable.close();
    pTable = null;

    txtSerialNo = null;
    rbInside = null;
    rbOutside = null;
    txtPressure = null;
    lblPresUnits = null;
    txtDepth = null;
    lblDepthUnit = null;
    txtCapacity = null;
    lblCapacity = null;
    txtRemarks = null;
  }

  // Accessors
  public double[][] getSummaryData() {
    // Returns the first _COLUMNS columns (Time, Pressure, Temp) of every row now in the view, user
    // edits included, as doubles; the annotation column is left out.
    double[][] data = null;
    if (pTable != null)
      data = pTable.get_doubleData(_COLUMNS);
    return data;
  }

  public String  getString(int field)  {
    // Keys without a case return an empty string rather than null.
    String result = "";
    switch (field) {
      case _SERL:
          result = new String(txtSerialNo.getText());
          break;
      // Only the Outside button is tested; because the group keeps one button selected, every
      // other state is reported as Inside.
      case _READ:
          if (rbOutside.isSelected())
            result = new String("Outside");
          else
            result = new String("Inside");
            break;
      case _CMMNT:
            result = new String(txtRemarks.getText());
            break;
      default:
        break;
    }  // switch
    return result;
  }

  public double  getDouble(int field)  {
    // Text that fails cmnString.isNumeric gives 0.0, the same as a real zero, so a caller cannot
    // tell an invalid entry from 0; focusLost is where the user is warned.
    double value = 0.0;
    switch (field) {
      case _PRES:
        if (cmnString.isNumeric(txtPressure.getText()))
          value = cmnString.stringToDouble(txtPressure.getText());
          break;
      case _DEPT:
        if (cmnString.isNumeric(txtDepth.getText()))
          value = cmnString.stringToDouble(txtDepth.getText());
        break;
      case _CAP:
        if (cmnString.isNumeric(txtCapacity.getText()))
          value = cmnString.stringToDouble(txtCapacity.getText());
        break;
      default:
        break;
    }  // switch
    return value;
  }

  // Modifiers
  public void setSummaryData(double[][] data) {
    // Builds an 8 x 4 string grid: each of the first 3 columns becomes its decimal text, e.g.
    // 1523.5 becomes "1523.5", and the fourth takes the stage label dstStruct.ANNOTATION[i]. data
    // therefore needs at least 8 rows of at least 3 values. A null array leaves the table
    // unchanged. dstTable.setData then parses the text back into Double cells.
    String sData[][] = null;
    if (data != null) {
      sData = new String[_ROWS][_COLUMNS + 1];
      for (int i=0; i<_ROWS; i++) {
        for (int j=0; j<_COLUMNS; j++) {
          sData[i][j] = new String("" + data[i][j]);
        }
        // Load Annotation
        sData[i][_COLUMNS] = dstStruct.ANNOTATION[i];
      }
      // Load Summary Table
      pTable.setData(sData);
    }
  }

  /**
   * Refreshes only the table from info.dSummary; text fields and reading buttons keep their
   * current values.
   */
  public void setPressureData(dstStruct info) {
    if (info != null)
      setSummaryData(info.dSummary);
  }


  /**
   * Loads every control from a dstStruct; info.sReading must be non-null, and e.g. "outside"
   * selects Outside while "Out" or "" selects Inside. Moving the caret to 0 shows the start of a
   * long serial number.
   */
  public void setData(dstStruct info) {
    if (info != null) {
      txtSerialNo.setText(info.serialNo);
      txtSerialNo.setCaretPosition(0);
      if (info.sReading.toUpperCase().equals("OUTSIDE")) {
        rbOutside.setSelected(true);
        iReading = _OUTSIDE;
      } else {
        rbInside.setSelected(true);
        iReading = _INSIDE;
      }

      // Doubles are written in Java's default text form, e.g. 2450.0 as "2450.0".
      txtPressure.setText(""+info.dPressure);    // Field as Double
      txtDepth.setText(""+info.depth);      // Field as Double
      txtCapacity.setText(""+info.dCapacity);  // Field as Double
      txtRemarks.setText(info.sTestRemark);
      // Load the entire table with the Summary Data Array
      setSummaryData(info.dSummary);
    }
  }

  /**
   * For _READ the value must be non-null and is matched as in setData(dstStruct); keys other than
   * _SERL, _READ and _CMMNT do nothing.
   */
  public void setData(int field, String value) {
    switch (field) {
      case _SERL:
          txtSerialNo.setText(value);
          break;
      case _READ:
          if (value.toUpperCase().equals("OUTSIDE")) {
            rbOutside.setSelected(true);
            iReading = _OUTSIDE;
          } else {
            rbInside.setSelected(true);
            iReading = _INSIDE;
          }
          break;
      case _CMMNT:
          txtRemarks.setText(value);
          break;
      default:
        break;
    }  // switch
  }

  /**
   * Setting text here notifies no observer, since only focus loss and button clicks send
   * notifications.
   */
  public void setData(int field, double value) {
    switch (field) {
      case _PRES:
          txtPressure.setText(""+value);
          break;
      case _DEPT:
          txtDepth.setText(""+value);
        break;
      case _CAP:
          txtCapacity.setText(""+value);
        break;
      default:
        break;
    }  // switch
  }


  // Action Event-Listener
  @Override
  public void actionPerformed(ActionEvent e) {
    // Both buttons send the same message, so the observer has to read the choice back through
    // getString(_READ).
    if (e.getSource() == rbInside) {
      if(notifier != null)
        notifier.notifyObservers(new String("Summary - Get Read"));
    }
    if (e.getSource() == rbOutside) {
        if(notifier != null)
          notifier.notifyObservers(new String("Summary - Get Read"));
    }
  }

  // Focus Event-Listeners
  protected void focusLost(FocusEvent e) {
    // check marks the three numeric fields, which are validated after the source tests; serial
    // number and remarks notify at once without validation.
    int check = 0;
    String message = new String("");
    String text = new String("");
    if (e.getSource() == txtSerialNo) {
        if(notifier != null)
          notifier.notifyObservers(new String("Summary - Get Serial No"));
    }
    if (e.getSource() == txtPressure) {
      check = 1;
      text = txtPressure.getText();
      message = new String("The Pressure Value is a Numeric Integer Field ");
    }
    if (e.getSource() == txtDepth) {
      check = 1;
      text = txtDepth.getText();
      message = new String("The Depth Value is a Numeric Integer Field ");
    }
    if (e.getSource() == txtCapacity) {
      check = 1;
      text = txtCapacity.getText();
      message = new String("The Pressure Capacity Value is a Numeric Integer Field ");
    }
    if (e.getSource() == txtRemarks) {
      if(notifier != null)
        notifier.notifyObservers(new String("Summary - Get Test Comments"));
    }
    // Check for invalid entry
    if (check == 1) {
      // Text failing cmnString.isNumeric raises a modal error dialog with no parent frame and
      // sends no notification; the text stays in the field and getDouble reads it as 0.0 until
      // corrected.
      if (!cmnString.isNumeric(text))
        JOptionPane.showMessageDialog(null, message, "ERROR", JOptionPane.ERROR_MESSAGE);
      else {
        if (e.getSource() == txtPressure)
          if(notifier != null)
            notifier.notifyObservers(new String("Summary - Get Pressure"));
        if (e.getSource() == txtDepth)
          if(notifier != null)
            notifier.notifyObservers(new String("Summary - Get Depth"));
        if (e.getSource() == txtCapacity)
          if(notifier != null)
            notifier.notifyObservers(new String("Summary - Get Capacity"));
      }
    }
  }
}
