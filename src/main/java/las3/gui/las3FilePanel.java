/*
 * Displays one LAS 3 section held in an las3Struct as two scrolled grids of text rows: parameter
 * rows from sParams on top, definition rows from sCurves below. Edits are written back into that
 * same structure. The constructor runs jbInit, which sizes the top area and then has parameters
 * and curves build one row panel per data row, keeping the row fields in arrays indexed like the
 * data rows. Each text field gets a las3FilePanelFocusAdapter built with this panel. focusLost
 * finds which field an event came from and passes its text to getEChange or getLChange, which
 * store it and notify the Observable. close drops the references and zeroes the row counts.
 */
package las3.gui;

import cmn.cmnString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import las3.las3Struct;

/**
 * Lays itself out with BorderLayout: the parameter block goes NORTH with a computed preferred
 * height, and the definition block fills CENTER with whatever height is left.
 */
public class las3FilePanel extends JPanel implements ActionListener {
  // Private
  private Observable notifier = null;
  /**
   * Shared with the caller rather than copied: getData returns this same object, and getEChange
   * and getLChange write edited text straight into its sParams and sCurves rows. While it is null,
   * both blocks stay empty and the getters return their defaults.
   */
  private las3Struct st3LAS = null; // Entire data structure
  /**
   * Version passed to the constructor; close sets it back to 0.
   */
  private double      dVersion  = 3.0;
  // Constants
  public  static final int _MNEMONIC    = 0;
  /**
   * Column indices into each row of st3LAS.sParams and st3LAS.sCurves, starting with _MNEMONIC at
   * 0 just above. focusLost uses the same values as switch labels to record which field of a row
   * changed.
   */
  public  static final int _UNIT        = 1;
  public  static final int _VALUE       = 2;
  public  static final int _DESCRIPTION = 3;
  public  static final int _FORMAT      = 4;
  public  static final int _ASSOCIATION = 5;
  // Parameters
  private int iParameters = 0;
  /**
   * Parameter-row components, allocated by parameters with one slot per sParams row. Slot i always
   * shows sParams[i], which is what lets focusLost turn a field back into a row index. iParameters
   * holds their length and bounds the loops in focusLost and close.
   */
  private JLabel     lbl_Mnem_E[]    = null;
  private JTextField txtUnit_E[]     = null;
  private JTextField txtValue_E[]    = null;
  private JTextField txtDesc_E[]     = null;
  private JTextField txtFormat_E[]   = null;
  private JTextField txtAssoc_E[]    = null;
  // Curves
  private int iCurves = 0;
  /**
   * Curve-row components, built by curves the same way, so slot i always shows sCurves[i]. iCurves
   * holds their length.
   */
  private JLabel     lbl_Mnem_L[]    = null;
  private JTextField txtUnit_L[]     = null;
  private JTextField txtValue_L[]    = null;
  private JTextField txtDesc_L[]     = null;
  private JTextField txtFormat_L[]   = null;
  private JTextField txtAssoc_L[]    = null;
  
  /**
   * The fields are stored before jbInit runs because jbInit, parameters and curves all read
   * st3LAS. An exception thrown while building is printed and not rethrown.
   */
  public las3FilePanel(Observable notifier, las3Struct st3LAS, double dVersion) {
    try {
      this.notifier=notifier;
      this.st3LAS=st3LAS;
      this.dVersion=dVersion;
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /*****************************************************************
   * jbInit - Initialize the GUI elements and split between
   *          Parameter and Curve information
   ****************************************************************/
  private void jbInit() throws Exception {
    // Builds both blocks but adds only the non-empty ones: parameters go NORTH in a titled,
    // scrolled panel of preferred height iHeight, and curve definitions go CENTER. iHeight must be
    // computed before curves is called, because curves uses it to decide how many grid rows to pad
    // to.
    int     iHeight       = 0; 
    int     iLParam       = 0;
    int     iLCurve       = 0; 
    // Used when no structure is given, so the titles read '~{ ? }_Definition' and '~{ ?
    // }_Parameters'.
    String  sType         = "{ ? }";
    JPanel  jP_Curves     = new JPanel();
    JPanel  jp_Params     = new JPanel();
    JScrollPane jsp_Param = new JScrollPane();
    JScrollPane jsp_Curve = new JScrollPane();
    
    if(st3LAS != null) { sType = new String(st3LAS.sType); }
    TitledBorder tb_Curves = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151)),"~"+sType+"_Definition");
    TitledBorder tb_Param  = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151)),"~"+sType+"_Parameters");

    tb_Curves.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 11));
    tb_Param.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 11));
    this.setLayout(new BorderLayout());

    /*****************************************************************
     * Determine the space required for display on the GUI
     ****************************************************************/
    if(st3LAS != null) { iLParam = st3LAS.iParamRows;
                         iLCurve = st3LAS.iCurveRows; }

    // Splits a 600-pixel budget, with about 20 pixels per row. No parameters gives 0 (no top
    // block), and no curves gives the full 600. For small tables the top gets its rows plus 3;
    // e.g. 5 parameters and 10 curves (17 < 30) give (5+3)*20 = 160. For large tables with few
    // curves, curves keep their rows; e.g. 20 parameters and 10 curves (32 >= 30, 11 < 15) give
    // 600-(13*20) = 340. Otherwise the space is split evenly at 300.
    if       (iLParam == 0)                                     { iHeight = 0;   }
    else if  (iLCurve == 0)                                     { iHeight = 600; }
    else if((iLParam+iLCurve+2) < 30)
                                     { iHeight = (iLParam+3)*20; }
    else if((iLParam+iLCurve+2) >= 30)
      if ((iLCurve+1) < 15)              {                   iHeight = 600-((iLCurve+3)*20); }
      else                               {                   iHeight = 300;                  }

    /*****************************************************************
     * Create top portion (parameters) if required
     ****************************************************************/
    if(iHeight>0){jp_Params.setPreferredSize(new Dimension(10, iHeight));
                  // iHeight is positive exactly when there are parameter rows, so the fixed height
                  // and titled border are applied only then.
                  jp_Params.setBorder(tb_Param); }
    jp_Params.setLayout(new BorderLayout());
    // Built even when there are no parameters; in that case it is never added, because iLParam
    // stays 0.
    JPanel jPE=parameters(iHeight);

    /*****************************************************************
     * Create bottom portion (curves) if required
     ****************************************************************/
    if(iLCurve>0)jP_Curves.setBorder(tb_Curves);
    jP_Curves.setLayout(new BorderLayout());
    // Receives the same iHeight so the definition grid can pad itself to the space left below the
    // parameter block.
    JPanel jPL=curves(iHeight);
    
    /*****************************************************************
     * Place panels on GUI
     ****************************************************************/
    if(iLParam>0) { this.add(jp_Params, BorderLayout.NORTH);
                    jp_Params.add(jsp_Param, BorderLayout.CENTER);
                    // The row grid is the scroll pane's view, so a long table scrolls inside the
                    // bordered panel instead of growing the window.
                    jsp_Param.getViewport().add(jPE, null); }
    if(iLCurve>0) { this.add(jP_Curves, BorderLayout.CENTER);
                    jP_Curves.add(jsp_Curve, BorderLayout.CENTER);
                    jsp_Curve.getViewport().add(jPL, null); }
  }

  /*****************************************************************
   * Loads Top Panel (parameters) with appropriate data.
   *
   * @param iHeight
   * @return JPanel
   ****************************************************************/
  private JPanel parameters(int iHeight) {
    // Returns a GridLayout panel with one header row plus one row per parameter, and as a side
    // effect fills the *_E arrays and iParameters. With st3LAS null it returns an empty panel and
    // the arrays stay null. It can also rewrite the format entries of st3LAS.sParams.
    int     iA       = 0;
    int     iX       = 0;
    int     iC       = 0;
    int     iLP      = 0;
    String  sTM     = "";

    JPanel      jp_L  = new JPanel();
    
    JPanel      jp_P        = new JPanel();
    JLabel      jl_Mnem     = new JLabel();
    JPanel      jp_PP       = new JPanel();
    JPanel      jp_Unit     = new JPanel();
    JPanel      jp_Description = new JPanel();
    JLabel      jl_Unit      = new JLabel();
    JLabel      jl_Value     = new JLabel();
    JLabel      jl_Colon     = new JLabel();
    JLabel      jl_Descrip   = new JLabel();
    JLabel      jl_Format    = new JLabel();
    
    JPanel jp_ParamL[]    = null;
    JPanel jp_ParamM[]    = null;
    JPanel jp_ParamC[]    = null;
    JPanel jp_ParamD[]    = null;
    JPanel jp_ParamF[]    = null;
    JPanel jp_ParamA[]    = null;

    JLabel  jlbl_Colon[]  = null;
    JLabel  jlbl_OBrace[] = null;
    JLabel  jlbl_CBrace[] = null;
    JLabel  jlbl_Pipe[]   = null;
    
    if(st3LAS != null) {
      iLP = st3LAS.iParamRows;
      iParameters = st3LAS.iParamRows;

      // One extra grid row holds the header, and the preferred height grows 20 pixels per row. For
      // example, 12 parameters give 13 rows and 260 pixels, which the scroll pane clips to
      // iHeight.
      jp_L.setLayout(new GridLayout(iLP+1, 1));
      jp_L.setPreferredSize(new Dimension(620, (iLP+1)*20));
      
      jp_P.setLayout(new BorderLayout());
      
      jl_Mnem.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
      jl_Mnem.setText("MNEM           ");

      jp_PP.setLayout(new BorderLayout());

      jp_Unit.setLayout(new BorderLayout());
      // Same 180-pixel width as each row's unit/value panel, so the header text stays over those
      // fields.
      jp_Unit.setPreferredSize(new Dimension(180,10));
      
      jl_Unit.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
      jl_Unit.setText(".UNIT   ");
      jl_Value.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
      jl_Value.setHorizontalAlignment(SwingConstants.CENTER);
      jl_Value.setText("VALUE");
      jp_Description.setLayout(new BorderLayout());
      jl_Colon.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
      jl_Colon.setText(" : ");
      jl_Descrip.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
      jl_Descrip.setHorizontalAlignment(SwingConstants.CENTER);
      jl_Descrip.setText("DESCRIPTION");
      jl_Format.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
      jl_Format.setText("{ Format } | Association");

      jp_L.add(jp_P, null);
      jp_P.add(jl_Mnem, BorderLayout.WEST);
      jp_P.add(jp_PP, BorderLayout.CENTER);
      jp_PP.add(jp_Unit, BorderLayout.WEST);
      jp_Unit.add(jl_Unit, BorderLayout.WEST);
      jp_Unit.add(jl_Value, BorderLayout.CENTER);
      jp_PP.add(jp_Description, BorderLayout.CENTER);
      jp_Description.add(jl_Colon, BorderLayout.WEST);
      jp_Description.add(jl_Descrip, BorderLayout.CENTER);
      jp_Description.add(jl_Format, BorderLayout.EAST);

      // All arrays are sized to the row count up front, so indexing by row never goes out of
      // bounds inside the loop.
      jp_ParamL=new JPanel[iLP];
      jp_ParamM=new JPanel[iLP];
      jp_ParamC=new JPanel[iLP];
      jp_ParamD=new JPanel[iLP];
      jp_ParamF=new JPanel[iLP];
      jp_ParamA=new JPanel[iLP];
      
      jlbl_Colon=new JLabel[iLP];
      jlbl_OBrace=new JLabel[iLP];
      jlbl_CBrace=new JLabel[iLP];
      jlbl_Pipe=new JLabel[iLP];

      lbl_Mnem_E=new JLabel[iLP];
      txtUnit_E=new JTextField[iLP];
      txtValue_E=new JTextField[iLP];
      txtDesc_E=new JTextField[iLP];
      txtFormat_E=new JTextField[iLP];
      txtAssoc_E=new JTextField[iLP];

      // Finds the widest mnemonic (iX) and the widest unit (iA, never below 4 columns) over all
      // rows. For example, mnemonic lengths 3 and 7 give iX 7, and unit lengths 2 and 6 give iA 6.
      iX=0;
      iA=4;
      
      for(iC=0;iC<st3LAS.iParamRows;iC++) {
        if(st3LAS.sParams[iC][_MNEMONIC].length()>iX)iX=st3LAS.sParams[iC][_MNEMONIC].length();
        if(st3LAS.sParams[iC][_UNIT].length()>iA)iA=st3LAS.sParams[iC][_UNIT].length();
      }
        
      iC=0;
      // iC advances together with iLP, so each component lands in the array slot whose index
      // matches its sParams row. iLP is reused here as the row counter after it has sized the
      // arrays.
      for(iLP=0;iLP<st3LAS.iParamRows;iLP++) {
        if(iC<iParameters) {
          jp_ParamL[iC]=new JPanel();
          jp_ParamL[iC].setLayout(new BorderLayout());
          // Padding to iX puts the '.' after every mnemonic in the same column, since the label
          // uses a monospaced font.
          sTM=setPadding(st3LAS.sParams[iLP][_MNEMONIC],iX);

          lbl_Mnem_E[iC]=new JLabel();
          lbl_Mnem_E[iC].setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
          lbl_Mnem_E[iC].setText(sTM+" .");

          jp_ParamM[iC]=new JPanel();
          jp_ParamM[iC].setLayout(new BorderLayout());
          jp_ParamC[iC]=new JPanel();
          jp_ParamC[iC].setLayout(new BorderLayout());
          jp_ParamC[iC].setPreferredSize(new Dimension(180,10));

          txtUnit_E[iC]=new JTextField();
          txtUnit_E[iC].setText(st3LAS.sParams[iLP][_UNIT]);
          // Units start read-only; the format check below makes them editable for rows whose
          // format is not 'S'.
          txtUnit_E[iC].setEditable(false);
          txtUnit_E[iC].setColumns(iA);
          txtUnit_E[iC].addFocusListener(new las3FilePanelFocusAdapter(this));

          txtValue_E[iC]=new JTextField();
          txtValue_E[iC].setText(st3LAS.sParams[iLP][_VALUE]);
          txtValue_E[iC].setCaretPosition(0);
          txtValue_E[iC].setHorizontalAlignment(SwingConstants.TRAILING);
          txtValue_E[iC].addFocusListener(new las3FilePanelFocusAdapter(this));

          jp_ParamD[iC]=new JPanel();
          jp_ParamD[iC].setLayout(new BorderLayout());
          jlbl_Colon[iC]=new JLabel();
          jlbl_Colon[iC].setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
          jlbl_Colon[iC].setText(" : ");

          txtDesc_E[iC]=new JTextField();
          txtDesc_E[iC].setText(st3LAS.sParams[iLP][_DESCRIPTION]);
          txtDesc_E[iC].setCaretPosition(0);
          txtDesc_E[iC].setHorizontalAlignment(SwingConstants.LEADING);
          txtDesc_E[iC].addFocusListener(new las3FilePanelFocusAdapter(this));

          jp_ParamA[iC]=new JPanel();
          jp_ParamA[iC].setLayout(new BorderLayout());
          jp_ParamA[iC].setPreferredSize(new Dimension(150,10));
          jp_ParamF[iC]=new JPanel();
          jp_ParamF[iC].setLayout(new BorderLayout());
    
          jlbl_OBrace[iC]=new JLabel();
          jlbl_OBrace[iC].setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
          jlbl_OBrace[iC].setText("{");
          // The format is normalised here and written back into st3LAS.sParams. A blank format
          // becomes 'S'. Then a row with a non-blank unit, or a value that cmnString.isNumeric
          // accepts, becomes 'F' unless its unit is exactly 'DATE', overwriting whatever format
          // was stored. Example: unit M with value 1500 gives F; unit DATE keeps its stored
          // format, or S if blank.
          if(st3LAS.sParams[iLP][_FORMAT].length()==0)
            st3LAS.sParams[iLP][_FORMAT]=new String("S");
          if((txtUnit_E[iC].getText().length()>0||cmnString.isNumeric(txtValue_E[iC].getText()))&&
             !st3LAS.sParams[iLP][_UNIT].equals("DATE"))
            st3LAS.sParams[iLP][_FORMAT]=new String("F"); 
          // Only rows whose format is not 'S' get an editable unit field.
          if(!st3LAS.sParams[iLP][_FORMAT].equals("S"))
            txtUnit_E[iC].setEditable(true);
          txtFormat_E[iC]=new JTextField();
          txtFormat_E[iC].setText(st3LAS.sParams[iLP][_FORMAT]);
          txtFormat_E[iC].setColumns(4);
          txtFormat_E[iC].setHorizontalAlignment(SwingConstants.CENTER);
          txtFormat_E[iC].addFocusListener(new las3FilePanelFocusAdapter(this));
          jlbl_CBrace[iC]=new JLabel();
          jlbl_CBrace[iC].setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
          jlbl_CBrace[iC].setText("}");
          jlbl_Pipe[iC]=new JLabel();
          jlbl_Pipe[iC].setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
          jlbl_Pipe[iC].setText("|");

          txtAssoc_E[iC]=new JTextField();
          txtAssoc_E[iC].setText(st3LAS.sParams[iLP][_ASSOCIATION]);
          txtAssoc_E[iC].setCaretPosition(0);
          txtAssoc_E[iC].setColumns(6);
          txtAssoc_E[iC].setHorizontalAlignment(SwingConstants.LEFT);
          txtAssoc_E[iC].addFocusListener(new las3FilePanelFocusAdapter(this));

          jp_L.add(jp_ParamL[iC], null);
          jp_ParamL[iC].add(lbl_Mnem_E[iC], BorderLayout.WEST);
          jp_ParamL[iC].add(jp_ParamM[iC], BorderLayout.CENTER);
          jp_ParamM[iC].add(jp_ParamC[iC], BorderLayout.WEST);
          jp_ParamC[iC].add(txtUnit_E[iC], BorderLayout.WEST);
          jp_ParamC[iC].add(txtValue_E[iC], BorderLayout.CENTER);
          jp_ParamM[iC].add(jp_ParamD[iC], BorderLayout.CENTER);
          jp_ParamD[iC].add(jlbl_Colon[iC], BorderLayout.WEST);
          jp_ParamD[iC].add(txtDesc_E[iC], BorderLayout.CENTER);
          jp_ParamD[iC].add(jp_ParamA[iC], BorderLayout.EAST);
          jp_ParamA[iC].add(jp_ParamF[iC], BorderLayout.WEST);
          jp_ParamF[iC].add(jlbl_OBrace[iC], BorderLayout.WEST);
          jp_ParamF[iC].add(txtFormat_E[iC], BorderLayout.CENTER);
          jp_ParamF[iC].add(jlbl_CBrace[iC], BorderLayout.EAST);
          // The pipe and association field are placed only when the row has an association.
          // txtAssoc_E is still created for every row, so the array has no null slots.
          if(st3LAS.sParams[iLP][_ASSOCIATION].length()>0) {
            jp_ParamA[iC].add(jlbl_Pipe[iC], BorderLayout.CENTER);
            jp_ParamA[iC].add(txtAssoc_E[iC], BorderLayout.EAST);
          }
          iC++;
        }
      }
    }
    return jp_L;
  }
  
  /*****************************************************************
   * Loads Bottom Panel (curves) with appropriate data.
   *
   * @param iHeight
   * @return JPanel
   ****************************************************************/
  private JPanel curves(int iHeight) {
    // Builds the definition block like parameters, but fills the *_L arrays and iCurves, leaves
    // the formats as stored and keeps the unit fields editable. It also pads the grid so rows keep
    // about 20 pixels each when there are few of them.
    int     iA       = 0;
    int     iX       = 0;
    int     iS       = 0;
    int     iC       = 0;
    int     iLL      = 0;
    String  sTM      = "";
    
    JPanel      jp_L  = new JPanel();
    
    JPanel      jp_P        = new JPanel();
    JLabel      jl_Mnem     = new JLabel();
    JPanel      jp_PP       = new JPanel();
    JPanel      jp_Unit     = new JPanel();
    JPanel      jp_Description = new JPanel();
    JLabel      jl_Unit      = new JLabel();
    JLabel      jl_Value     = new JLabel();
    JLabel      jl_Colon     = new JLabel();
    JLabel      jl_Descrip   = new JLabel();
    JLabel      jl_Format    = new JLabel();
    
    JPanel jp_CurveL[]    = null;
    JPanel jp_CurveM[]    = null;
    JPanel jp_CurveC[]    = null;
    JPanel jp_CurveD[]    = null;
    JPanel jp_CurveF[]    = null;
    JPanel jp_CurveA[]    = null;
    
    JLabel  jlbl_Colon[]     = null;
    JLabel  jlbl_OBrace[]     = null;
    JLabel  jlbl_CBrace[]     = null;
    JLabel  jlbl_Pipe[]     = null;
    
    if(st3LAS != null) {
      iLL = st3LAS.iCurveRows;
      iCurves = st3LAS.iCurveRows;
      // Number of 20-pixel rows that fit in what is left of 600 pixels after the parameter block
      // and 40 pixels for border and title. For example, iHeight 160 gives (600-160-40)/20 = 20,
      // and iHeight 0 gives 28.
      iS  = (600-iHeight-40)/20;
      
      // When the header plus rows is fewer than iS, the grid is made iS rows tall so trailing
      // empty cells take the spare height instead of stretching each row. For example, 6 curves
      // with iS 20 give a 20-row grid with 13 blank cells. Otherwise there is one grid row per
      // curve plus the header.
      if((iLL+1)<iS){ jp_L.setLayout(new GridLayout(iS, 1));
                      jp_L.setPreferredSize(new Dimension(620, iS*20)); }
      else          { jp_L.setLayout(new GridLayout(iLL+1, 1));
                      jp_L.setPreferredSize(new Dimension(620, (iLL+1)*20)); }
      
      jp_P.setLayout(new BorderLayout());
      
      jl_Mnem.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
      jl_Mnem.setText("MNEM           ");

      jp_PP.setLayout(new BorderLayout());

      jp_Unit.setLayout(new BorderLayout());
      jp_Unit.setPreferredSize(new Dimension(180,10));
      
      jl_Unit.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
      jl_Unit.setText(".UNIT   ");
      jl_Value.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
      jl_Value.setHorizontalAlignment(SwingConstants.CENTER);
      jl_Value.setText("VALUE");
      jp_Description.setLayout(new BorderLayout());
      jl_Colon.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
      jl_Colon.setText(" : ");

      jl_Descrip.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
      jl_Descrip.setHorizontalAlignment(SwingConstants.CENTER);
      jl_Descrip.setText("DESCRIPTION");
      jl_Format.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
      jl_Format.setText("{ Format } | Association");

      jp_L.add(jp_P, null);
      jp_P.add(jl_Mnem, BorderLayout.WEST);
      jp_P.add(jp_PP, BorderLayout.CENTER);
      jp_PP.add(jp_Unit, BorderLayout.WEST);
      jp_Unit.add(jl_Unit, BorderLayout.WEST);
      jp_Unit.add(jl_Value, BorderLayout.CENTER);
      jp_PP.add(jp_Description, BorderLayout.CENTER);
      jp_Description.add(jl_Colon, BorderLayout.WEST);
      jp_Description.add(jl_Descrip, BorderLayout.CENTER);
      jp_Description.add(jl_Format, BorderLayout.EAST);

      jp_CurveL=new JPanel[iLL];
      jp_CurveM=new JPanel[iLL];
      jp_CurveC=new JPanel[iLL];
      jp_CurveD=new JPanel[iLL];
      jp_CurveF=new JPanel[iLL];
      jp_CurveA=new JPanel[iLL];
      
      jlbl_Colon=new JLabel[iLL];
      jlbl_OBrace=new JLabel[iLL];
      jlbl_CBrace=new JLabel[iLL];
      jlbl_Pipe=new JLabel[iLL];

      lbl_Mnem_L=new JLabel[iLL];
      txtUnit_L=new JTextField[iLL];
      txtValue_L=new JTextField[iLL];
      txtDesc_L=new JTextField[iLL];
      txtFormat_L=new JTextField[iLL];
      txtAssoc_L=new JTextField[iLL];

      // Same width rule as for parameters: the longest mnemonic sets iX, and the longest unit sets
      // iA, with a floor of 4.
      iX=0;
      iA=4;
      
      for(iC=0;iC<st3LAS.iCurveRows;iC++) {
        if(st3LAS.sCurves[iC][_MNEMONIC].length()>iX)iX=st3LAS.sCurves[iC][_MNEMONIC].length();
        if(st3LAS.sCurves[iC][_UNIT].length()>iA)iA=st3LAS.sCurves[iC][_UNIT].length();
      }
        
      // As in parameters, iC tracks iLL, so each field sits in the slot matching its sCurves row.
      iC=0;
      for(iLL=0;iLL<st3LAS.iCurveRows;iLL++) {
        if(iC<iCurves) {
          jp_CurveL[iC]=new JPanel();
          jp_CurveL[iC].setLayout(new BorderLayout());
          sTM=setPadding(st3LAS.sCurves[iLL][_MNEMONIC],iX);

          lbl_Mnem_L[iC]=new JLabel();
          lbl_Mnem_L[iC].setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
          lbl_Mnem_L[iC].setText(sTM+" .");

          jp_CurveM[iC]=new JPanel();
          jp_CurveM[iC].setLayout(new BorderLayout());
          jp_CurveC[iC]=new JPanel();
          jp_CurveC[iC].setLayout(new BorderLayout());
          jp_CurveC[iC].setPreferredSize(new Dimension(180,10));

          // Unlike parameter units, curve units are editable from the start, since no format check
          // is applied to curves.
          txtUnit_L[iC]=new JTextField();
          txtUnit_L[iC].setText(st3LAS.sCurves[iLL][_UNIT]);
          txtUnit_L[iC].setColumns(iA);
          txtUnit_L[iC].addFocusListener(new las3FilePanelFocusAdapter(this));

          txtValue_L[iC]=new JTextField();
          txtValue_L[iC].setText(st3LAS.sCurves[iLL][_VALUE]);
          txtValue_L[iC].setCaretPosition(0);
          txtValue_L[iC].setHorizontalAlignment(SwingConstants.TRAILING);
          txtValue_L[iC].addFocusListener(new las3FilePanelFocusAdapter(this));

          jp_CurveD[iC]=new JPanel();
          jp_CurveD[iC].setLayout(new BorderLayout());
          jlbl_Colon[iC]=new JLabel();
          jlbl_Colon[iC].setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
          jlbl_Colon[iC].setText(" : ");

          txtDesc_L[iC]=new JTextField();
          txtDesc_L[iC].setText(st3LAS.sCurves[iLL][_DESCRIPTION]);
          txtDesc_L[iC].setCaretPosition(0);
          txtDesc_L[iC].setHorizontalAlignment(SwingConstants.LEADING);
          txtDesc_L[iC].addFocusListener(new las3FilePanelFocusAdapter(this));

          jp_CurveA[iC]=new JPanel();
          jp_CurveA[iC].setLayout(new BorderLayout());
          jp_CurveA[iC].setPreferredSize(new Dimension(150,10));
          jp_CurveF[iC]=new JPanel();
          jp_CurveF[iC].setLayout(new BorderLayout());
    
          jlbl_OBrace[iC]=new JLabel();
          jlbl_OBrace[iC].setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
          jlbl_OBrace[iC].setText("{");
          // Shows the stored format unchanged; a blank format stays blank here, unlike parameter
          // rows.
          txtFormat_L[iC]=new JTextField();
          txtFormat_L[iC].setText(st3LAS.sCurves[iLL][_FORMAT]);
          txtFormat_L[iC].setColumns(4);
          txtFormat_L[iC].setHorizontalAlignment(SwingConstants.CENTER);
          txtFormat_L[iC].addFocusListener(new las3FilePanelFocusAdapter(this));
          jlbl_CBrace[iC]=new JLabel();
          jlbl_CBrace[iC].setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
          jlbl_CBrace[iC].setText("}");

          jlbl_Pipe[iC]=new JLabel();
          jlbl_Pipe[iC].setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
          jlbl_Pipe[iC].setText("|");

          txtAssoc_L[iC]=new JTextField();
          txtAssoc_L[iC].setText(st3LAS.sCurves[iLL][_ASSOCIATION]);
          txtAssoc_L[iC].setCaretPosition(0);
          txtAssoc_L[iC].setColumns(6);
          txtAssoc_L[iC].setHorizontalAlignment(SwingConstants.LEFT);
          txtAssoc_L[iC].addFocusListener(new las3FilePanelFocusAdapter(this));


            jp_L.add(jp_CurveL[iC], null);
            jp_CurveL[iC].add(lbl_Mnem_L[iC], BorderLayout.WEST);
            jp_CurveL[iC].add(jp_CurveM[iC], BorderLayout.CENTER);
            jp_CurveM[iC].add(jp_CurveC[iC], BorderLayout.WEST);
            jp_CurveC[iC].add(txtUnit_L[iC], BorderLayout.WEST);
            jp_CurveC[iC].add(txtValue_L[iC], BorderLayout.CENTER);
            jp_CurveM[iC].add(jp_CurveD[iC], BorderLayout.CENTER);
            jp_CurveD[iC].add(jlbl_Colon[iC], BorderLayout.WEST);
            jp_CurveD[iC].add(txtDesc_L[iC], BorderLayout.CENTER);
            jp_CurveD[iC].add(jp_CurveA[iC], BorderLayout.EAST);
          jp_CurveA[iC].add(jp_CurveF[iC], BorderLayout.WEST);
          jp_CurveF[iC].add(jlbl_OBrace[iC], BorderLayout.WEST);
          jp_CurveF[iC].add(txtFormat_L[iC], BorderLayout.CENTER);
          jp_CurveF[iC].add(jlbl_CBrace[iC], BorderLayout.EAST);
          // The pipe and association field appear only when an association exists, but the field
          // is always created and tracked for focusLost.
          if(st3LAS.sCurves[iLL][_ASSOCIATION].length()>0) {
            jp_CurveA[iC].add(jlbl_Pipe[iC], BorderLayout.CENTER);
            jp_CurveA[iC].add(txtAssoc_L[iC], BorderLayout.EAST);
          }
          iC++;
        }
      }
    }
    return jp_L;
  }

  /*****************************************************************
   * Returns the structure type number
   *
   * @return int
   ****************************************************************/
  public int getTypeID() {
    // Returns -1 when no structure is loaded; otherwise st3LAS.iType.
    int iType=-1;
    
    if(st3LAS!=null)iType=st3LAS.iType;
    return iType;
  }

  /*****************************************************************
   * Returns a copy of the structure type
   *
   * @return String
   ****************************************************************/
  public String getType() {
    // Returns an empty string when no structure is loaded; otherwise a new String with the same
    // text as st3LAS.sType.
    String sType="";
    
    if(st3LAS!=null)sType=new String(st3LAS.sType);
    return sType;
  }

  /*****************************************************************
   * Returns the array indicator of the structure
   *
   * @return int
   ****************************************************************/
  public int getArray() {
    // Returns 0 when no structure is loaded; otherwise st3LAS.iArray.
    int iArray=0;
    
    if(st3LAS!=null)iArray=st3LAS.iArray;
    return iArray;
  }

  /*****************************************************************
   * Returns the data structure
   *
   * @return las3Struct
   ****************************************************************/
  public las3Struct getData() {
    // Returns the same object the panel edits, so it includes every change committed through
    // focusLost; after close it returns null.
    return st3LAS;
  }

  /*****************************************************************
   * Stores a changed parameter value and notifies observers
   *
   * @param iRow
   * @param iCol
   * @param sValue
   ****************************************************************/
  private void getEChange(int iRow,int iCol,String sValue)  {
    // Replaces one cell of sParams with a copy of the field text, then passes a fixed message to
    // notifyObservers on notifier. iRow and iCol come from focusLost, which only produces indexes
    // of fields it built. Once close has cleared st3LAS, nothing is stored.
    if(st3LAS!=null) {
      st3LAS.sParams[iRow][iCol]= new String(sValue);
      if(this.notifier != null)this.notifier.notifyObservers(new String("LAS 3 File Parameters Modified"));
    }
  }
    
  /*****************************************************************
   * Stores a changed curve value and notifies observers
   *
   * @param iRow
   * @param iCol
   * @param sValue
   ****************************************************************/
  private void getLChange(int iRow,int iCol,String sValue)  {
    // Curve counterpart of getEChange: it writes into sCurves and sends a different message, so
    // observers can tell which table changed.
    if(st3LAS!=null) {
      st3LAS.sCurves[iRow][iCol]= new String(sValue);
      if(this.notifier != null)this.notifier.notifyObservers(new String("LAS 3 File Curves Modified"));
    }
  }
    
  /*****************************************************************
   * Sets left justification padding of MNEMONIC to flush with
   * the largest MNEMONIC
   *
   * @param sM
   * @param iX
   * @return String
   ****************************************************************/
  private String setPadding(String sM,int iX) {
    // Right-pads sM with spaces up to iX characters and returns strings already iX or longer
    // unchanged. For example, 'GR' with iX 4 becomes 'GR  ' (two trailing spaces).
    int iP=0;
    
    if(sM.length()<iX){
      iP=iX-sM.length();
      for(int iL=0;iL<iP;iL++)sM=new String(sM+" ");
    }
    return sM;
  }
  
  /***************************************************************
   * Clears memory before closing
   ***************************************************************/
  public void close() {


    // Drops the references to the observer and the structure, nulls every stored row component,
    // then zeroes iParameters and iCurves. The counts are reset after the loops because the loops
    // use them as bounds. Once they are zero, focusLost scans no rows, so a late focus event does
    // not reach the cleared arrays. Only this panel's own references are cleared; the components
    // stay in the Swing hierarchy.
    notifier=null;
    st3LAS=null;
    dVersion=0;

    for(int iR=0;iR<iParameters;iR++) {
      lbl_Mnem_E[iR]=null;
      txtUnit_E[iR]=null;
      txtValue_E[iR]=null;
      txtDesc_E[iR]=null;
      txtFormat_E[iR]=null;
      txtAssoc_E[iR]=null;
    } 
    iParameters=0;
    for(int iR=0;iR<iCurves;iR++) {
      lbl_Mnem_L[iR]=null;
      txtUnit_L[iR]=null;
      txtValue_L[iR]=null;
      txtDesc_L[iR]=null;
      txtFormat_L[iR]=null;
      txtAssoc_L[iR]=null;
    }
    iCurves=0;
  }
    
  /*****************************************************************
   * ActionPerformed event
   *
   * @param e
   ****************************************************************/
  public void actionPerformed(ActionEvent e) {
	  
  }
  
  /*****************************************************************
   * Activity when focus is lost (mainly used to get changes)
   *
   * @param e
   ****************************************************************/
  protected void focusLost(FocusEvent e) {
    // Finds which field produced the event by comparing the source with every parameter and curve
    // field, recording the row and column (iPT* for parameters, iLT* for curves). A source that is
    // not one of these fields, such as a mnemonic label, leaves the columns at -1, and nothing is
    // stored. The matched field's current text is then committed, so values reach the structure
    // only when a field loses focus.
    int         iPTRow     = -1;
    int         iPTCol     = -1;
    int         iLTRow     = -1;
    int         iLTCol     = -1;
    int         iRow       = -1;
    
    // Each field object is created once per row and column, so at most one comparison in these
    // loops can match.
    for (iRow=0; iRow<iParameters; iRow++) {
      if      (e.getSource()==txtUnit_E[iRow])     { iPTRow=iRow; iPTCol=_UNIT;        }
      if      (e.getSource()==txtValue_E[iRow])    { iPTRow=iRow; iPTCol=_VALUE;       }
      if      (e.getSource()==txtDesc_E[iRow])     { iPTRow=iRow; iPTCol=_DESCRIPTION; }
      if      (e.getSource()==txtFormat_E[iRow])   { iPTRow=iRow; iPTCol=_FORMAT;      }
      if      (e.getSource()==txtAssoc_E[iRow])    { iPTRow=iRow; iPTCol=_ASSOCIATION; }
    }
    for (iRow=0; iRow<iCurves; iRow++) {
      if      (e.getSource()==txtUnit_L[iRow])     { iLTRow=iRow; iLTCol=_UNIT;        }
      if      (e.getSource()==txtValue_L[iRow])    { iLTRow=iRow; iLTCol=_VALUE;       }
      if      (e.getSource()==txtDesc_L[iRow])     { iLTRow=iRow; iLTCol=_DESCRIPTION; }
      if      (e.getSource()==txtFormat_L[iRow])   { iLTRow=iRow; iLTCol=_FORMAT;      }
      if      (e.getSource()==txtAssoc_L[iRow])    { iLTRow=iRow; iLTCol=_ASSOCIATION; }
    }
    // Reads the text from the same array that matched, so iPTRow names the sParams row that field
    // was built from.
    if(iPTCol>-1) {
      switch(iPTCol) {
        case _UNIT:        getEChange(iPTRow,iPTCol,txtUnit_E[iPTRow].getText());           break;
        case _VALUE:       getEChange(iPTRow,iPTCol,txtValue_E[iPTRow].getText());          break;
        case _DESCRIPTION: getEChange(iPTRow,iPTCol,txtDesc_E[iPTRow].getText());           break;
        case _FORMAT:      getEChange(iPTRow,iPTCol,txtFormat_E[iPTRow].getText());         break;
        case _ASSOCIATION: getEChange(iPTRow,iPTCol,txtAssoc_E[iPTRow].getText());          break;
      } 
    }
    // Checked separately from the parameter case; only one of the two can have matched, because
    // parameter and curve fields are different objects.
    if(iLTCol>-1) {
      switch(iLTCol) {
        case _UNIT:        getLChange(iLTRow,iLTCol,txtUnit_L[iLTRow].getText());           break;
        case _VALUE:       getLChange(iLTRow,iLTCol,txtValue_L[iLTRow].getText());          break;
        case _DESCRIPTION: getLChange(iLTRow,iLTCol,txtDesc_L[iLTRow].getText());           break;
        case _FORMAT:      getLChange(iLTRow,iLTCol,txtFormat_L[iLTRow].getText());         break;
        case _ASSOCIATION: getLChange(iLTRow,iLTCol,txtAssoc_L[iLTRow].getText());          break;
      }      
    }
    
  }
}
