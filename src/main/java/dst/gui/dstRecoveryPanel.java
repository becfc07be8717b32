/*
 * Builds a Swing form for mud and cushion properties, a three-column recovery table (length,
 * description, volume) with two read-only totals, and a free-text remarks box. Callers read and
 * write single fields through getString, getDouble and the setData overloads, keyed by the public
 * integer constants, or fill the whole form from a dstStruct. Numeric fields hold text and are
 * parsed only when read. The Add Row, Sum Data and Remove buttons act on the dstTable and then
 * enable or disable buttons by row count. When a field loses focus, focusLost checks numeric
 * entries and sends a message naming the field through the shared Observable; close() then drops
 * the table and every component reference.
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
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * The panel handles its own three buttons, and the form's state lives only in its Swing
 * components, with no separate model object.
 */
public class dstRecoveryPanel
	extends JPanel
	implements ActionListener
{

//DATA MEMBERS:
	public static final int _ID =	0,
							_FORM = 1,
							_STRT = 2,
							_STOP = 3,
							_DEV =	4,
							_WHIP = 5,
							_SERL = 6,
							_READ = 7,
							_PRES = 8,
							_DEPT = 9,
							_CMMNT = 10,	//general comments
							_HOLE = 11,
							_COND = 12,	//condition in hole
							_MUD =	   23,	//mud type
							_MUDD =	   24,	//mud density (wt)
							_MUDV =    25,	//mud viscosity
							_FL = 	   26,	//fluid loss
							_RM =	   27,	//rm
							_MSAL =    28,	//mud salinity
							_CAKE =    29,
							_CSHT =    30,	//cushion type
							_CSHL =    31,	//cushion length
							_CSHV =    32,	//cushion volume
							_GCSHT =   33,	//gas cushion type
							_GCSHP =   34,	//gas cushion pressure
							_OAPI =    35,	//oil api
							_WSAL =    36,	//water salinity

					_CAP =	13,	//tool capacity
					_STIM =	14,	//start date
					_ETIM =	15,	//end date
					_TIMC =	16,	//time comments
					_TIMON =17,	//time on
					_TIMOF =18,	//time off
					_TYPE =	19,	//type - text or pressure
					_UNITa = 20,	//units - unused for this form
					_BASE = 21,	//base pressure - unused for this form
					_ENG =  22,	//eng's pressure - unused for this form

					_RECTL =   73,	//rec total length
					_RECTV =   74,	//rec total volume
					_RECC =    75,	//rec comments
					_TOTAL = 	76;

	/**
	 * Shared Observable that receives the message strings from focusLost and compute; it may be
	 * null, and every notification checks for that first.
	 */
	private Observable notifier = null;
	/**
	 * Recovery table created in jbInit; getRowCount, getRecoveryData, setRecoveryData and compute
	 * check it for null, because close() sets it back to null.
	 */
	private dstTable pTable = null;

	//Mud Properties Info:
	private JTextField txtMudType = new JTextField();
	/**
	 * Each numeric text field pairs with the unit label declared after it, and each pair goes into
	 * one BorderLayout row with the caption WEST, the field CENTER and the unit EAST.
	 */
	private JTextField txtMudWeight = new JTextField();
	private JLabel lblWeightUnit = new JLabel();
	private JTextField txtViscosity = new JTextField();
	private JLabel lblVisUnit = new JLabel();
	private JTextField txtWaterLoss = new JTextField();
	private JLabel lblLossUnit = new JLabel();
	private JTextField txtResistivity = new JTextField();
	private JLabel lblOhmUnit = new JLabel();
	private JTextField txtSalinity = new JTextField();
	private JLabel lblSalUnits = new JLabel();
	private JTextField txtFilterCake = new JTextField();
	private JLabel lblFilterUnit = new JLabel();

	//Cushion Info:
	private JTextField txtCushType = new JTextField();
	/**
	 * Cushion fields follow the same caption/field/unit pattern; the cushion type and gas cushion
	 * type fields are plain text with no unit label.
	 */
	private JTextField txtCushLength = new JTextField();
	private JLabel lblLengthUnit = new JLabel();
	private JTextField txtCushVolume = new JTextField();
	private JLabel lblVolumeUnit = new JLabel();
	private JTextField txtGasCushType = new JTextField();
	private JTextField txtGasCushPres = new JTextField();
	private JLabel lblGasPresUnit = new JLabel();
	private JTextField txtOilAPI = new JTextField();
	private JLabel lblAPIUnit = new JLabel();
	private JTextField txtWaterSalinity = new JTextField();
	private JLabel lblWaterSalUnits = new JLabel();


	//Recovery Table Totals:
	private JTextField txtLength = new JTextField();
	/**
	 * Both totals are set non-editable in jbInit, so only compute() or setData(dstStruct) changes
	 * them; getDouble reads them back under _RECTL and _RECTV.
	 */
	private JTextField txtVolume = new JTextField();
	//User Entered Comments:
	private JTextArea txtRemarks = new JTextArea();

	//Panel Buttons:
	private JButton btnNew = new JButton();
	/**
	 * Sum Data and Remove start disabled and are enabled by setButtons only while the table has at
	 * least one row; Add Row is never disabled.
	 */
	private JButton btnCompute = new JButton();
	private JButton btnRemove = new JButton();




//PUBLIC METHODS:
//---------------------------------------------------------------------------
//CONSTRUCTORS:
//---------------------------------------------------------------------------
	public dstRecoveryPanel( Observable notifier )
	{

		super();

		try
		{

			// Stored before jbInit runs; building the form sends no notification, so the reference
			// only matters for later focus and compute events.
			this.notifier = notifier;

			jbInit();

		}


		catch(Exception e)
		{

			// A failure while building is only printed and the constructor still returns, so the
			// caller can get a partly laid-out panel whose pTable is still null.
			e.printStackTrace();

		}

	}


	/**
	 * Builds and lays out every component. colCount, headers, editable, colWidths and colFormats
	 * describe the same three columns by index and must stay the same length. compute sums columns
	 * 0 and 2, so Length and Volume must keep those positions.
	 */
	private void jbInit()
			throws Exception
	{

//LOCAL DATA:
	int colCount = 3;

//Column Headers:
String[] headers = {	"Length",
										"Description",
										"Volume"};

//Editable Columns:
boolean[] editable = 	{true, true, true};

//Column Widths:
int[] colWidths = {12, 40, 10};

//Column Formats:
int[] colFormats = {dstTable.D, dstTable.S, dstTable.D};

//Panels:
	JPanel pMud = new JPanel();
	// pMudIn and pCushion are both 7x1 grids placed side by side in pMud, with one row per
	// property.
	JPanel pMudIn = new JPanel();

	JPanel pMudType = new JPanel();
	JLabel pMudType_lblInfo = new JLabel();
	JPanel pMudWeight = new JPanel();
	JLabel pMudWeight_lblInfo = new JLabel();
	JPanel pViscosity = new JPanel();
	JLabel pViscosity_lblInfo = new JLabel();
	JPanel pWaterLoss = new JPanel();
	JLabel pWaterLoss_lblInfo = new JLabel();
	JPanel pResistivity = new JPanel();
	JLabel pResistivity_lblInfo = new JLabel();
	JPanel pSalinity = new JPanel();
	JLabel pSalinity_lblInfo = new JLabel();
	JPanel pFilterCake = new JPanel();
	JLabel pFilterCake_lblInfo = new JLabel();

	JPanel pCushion = new JPanel();
	JPanel pCushType = new JPanel();
	JLabel pCushType_lblInfo = new JLabel();
	JPanel pCushLength = new JPanel();
	JLabel pCushLength_lblInfo = new JLabel();
	JPanel pCushVolume = new JPanel();
	JLabel pCushVolume_lblInfo = new JLabel();
	JPanel pGasCushType = new JPanel();
	JLabel pGasCushType_lblInfo = new JLabel();
	JPanel pGasCushPres = new JPanel();
	JLabel pGasCushPres_lblInfo = new JLabel();
	JPanel pOilAPI = new JPanel();
	JLabel pOilAPI_lblInfo = new JLabel();
	JPanel pWaterSal = new JPanel();
	JLabel pWaterSal_lblInfo = new JLabel();

	// pRecovery holds the table in its centre and pBottom below it; pBottom stacks the
	// totals/buttons strip over the remarks box.
	JPanel pRecovery = new JPanel();
	JPanel pTablePanel = new JPanel();
	JPanel pControl = new JPanel();
	JPanel pBottom = new JPanel();
	JPanel pTotals = new JPanel();
	JPanel pButtons = new JPanel();
	JPanel pTVolume = new JPanel();

	JPanel pRec = new JPanel();
	JPanel pRecRem = new JPanel();

	// scrTemp starts as a throwaway empty scroll pane and is replaced by the table's own scroll
	// pane once pTable exists.
	JScrollPane scrRemarks = new JScrollPane();
	JScrollPane scrTemp = new JScrollPane();

//TITLES:
	TitledBorder tb =
			new TitledBorder(	new EtchedBorder(	EtchedBorder.RAISED,
																							Color.white,
																				new Color(	165,
																									163,
																									151)),
							"Mud and Cushion Information");
	// tb and tb2 use the same raised etched border and bold title font, so the mud/cushion block
	// and the recovery table look alike.
	tb.setTitleFont(new Font("Dialog", Font.BOLD, 12));
	TitledBorder tb2 =
			new TitledBorder(	new EtchedBorder(	EtchedBorder.RAISED,
																							Color.white,
																				new Color(	165,
																									163,
																									151)),
							"Recovery Information");
	tb2.setTitleFont(new Font("Dialog", Font.BOLD, 12));

	// BorderFactory.createEtchedBorder with only two colours gives a lowered etch, so the comments
	// box looks different from the two raised sections.
	TitledBorder tb3 =
			new TitledBorder(	BorderFactory.createEtchedBorder(	Color.white,
																							new Color(	165,
																												163,
																												151)),
							"Recovery Comments:");
	tb3.setTitleFont(new Font("Dialog", Font.BOLD, 12));

//Setup the Form:
	this.setLayout(new BorderLayout());
	// A no-argument GridLayout is a single row, so the mud column and the cushion column get equal
	// widths.
	pMud.setLayout(new GridLayout());
	pMud.setBorder(tb);
	pMudIn.setLayout(new GridLayout(7, 1));

	pMudType.setLayout(new BorderLayout());
	pMudType_lblInfo.setText("Mud Type:   ");
	// Monospaced captions padded with trailing spaces to a common length make the mud text fields
	// start at the same x position in every row.
	pMudType_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtMudType.setText("");
	// Every field gets its own focus adapter built with this panel; mud type is a free-text field,
	// so it has no trailing alignment and no unit label.
	txtMudType.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	pMudWeight.setLayout(new BorderLayout());
	pMudWeight_lblInfo.setText("Mud Weight:  ");
	pMudWeight_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtMudWeight.setText("");
	// Numeric fields are right-aligned so that values line up against their unit labels.
	txtMudWeight.setHorizontalAlignment(SwingConstants.TRAILING);
	txtMudWeight.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	lblWeightUnit.setText(" lb/gal ");
	lblWeightUnit.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	pViscosity.setLayout(new BorderLayout());
	pViscosity_lblInfo.setText("Viscosity:   ");
	pViscosity_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtViscosity.setText("");
	txtViscosity.setHorizontalAlignment(SwingConstants.TRAILING);
	txtViscosity.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	lblVisUnit.setText(" sec/qt ");
	lblVisUnit.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	pWaterLoss.setLayout(new BorderLayout());
	pWaterLoss_lblInfo.setText("Water Loss:  ");
	pWaterLoss_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtWaterLoss.setText("");
	txtWaterLoss.setHorizontalAlignment(SwingConstants.TRAILING);
	txtWaterLoss.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	lblLossUnit.setText(" in^3  ");
	lblLossUnit.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	pResistivity.setLayout(new BorderLayout());
	pResistivity_lblInfo.setText("Resistivity: ");
	pResistivity_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtResistivity.setText("");
	txtResistivity.setHorizontalAlignment(SwingConstants.TRAILING);
	txtResistivity.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	lblOhmUnit.setText(" ohm-m ");
	lblOhmUnit.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	pSalinity.setLayout(new BorderLayout());
	pSalinity_lblInfo.setText("Salinity:    ");
	pSalinity_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtSalinity.setText("");
	txtSalinity.setHorizontalAlignment(SwingConstants.TRAILING);
	txtSalinity.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	lblSalUnits.setText(" ppm   ");
	lblSalUnits.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	pFilterCake.setLayout(new BorderLayout());
	pFilterCake_lblInfo.setText("Filter Cake: ");
	pFilterCake_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtFilterCake.setText("");
	txtFilterCake.setHorizontalAlignment(SwingConstants.TRAILING);
	txtFilterCake.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	lblFilterUnit.setText(" in    ");
	lblFilterUnit.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));

	pCushion.setLayout(new GridLayout(7, 1));
	pCushType.setLayout(new BorderLayout());
	// Cushion captions use leading spaces instead of padding to one length, so their fields do not
	// line up the way the mud column does.
	pCushType_lblInfo.setText(" Cushion Type:");
	pCushType_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtCushType.setText("");
	txtCushType.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	pCushLength.setLayout(new BorderLayout());
	pCushLength_lblInfo.setText(" Cushion Length:");
	pCushLength_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtCushLength.setText("");
	txtCushLength.setHorizontalAlignment(SwingConstants.TRAILING);
	txtCushLength.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	lblLengthUnit.setText(" ft ");
	lblLengthUnit.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	pCushVolume.setLayout(new BorderLayout());
	pCushVolume_lblInfo.setText(" Cushion Volume:");
	pCushVolume_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtCushVolume.setText("");
	txtCushVolume.setHorizontalAlignment(SwingConstants.TRAILING);
	txtCushVolume.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	lblVolumeUnit.setText(" bbl");
	lblVolumeUnit.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	pGasCushType.setLayout(new BorderLayout());
	pGasCushType_lblInfo.setText(" Gas Cushion Type:");
	pGasCushType_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtGasCushType.setText("");
	txtGasCushType.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	pGasCushPres.setLayout(new BorderLayout());
	pGasCushPres_lblInfo.setText(" Gas Cushion Pressure:");
	pGasCushPres_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtGasCushPres.setText("");
	txtGasCushPres.setHorizontalAlignment(SwingConstants.TRAILING);
	txtGasCushPres.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	lblGasPresUnit.setText(" psi");
	lblGasPresUnit.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	pOilAPI.setLayout(new BorderLayout());
	pOilAPI_lblInfo.setText(" Oil API:");
	pOilAPI_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtOilAPI.setText("");
	txtOilAPI.setHorizontalAlignment(SwingConstants.TRAILING);
	txtOilAPI.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	lblAPIUnit.setText(" deg API");
	lblAPIUnit.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	pWaterSal.setLayout(new BorderLayout());
	pWaterSal_lblInfo.setText(" Water Salinity:");
	pWaterSal_lblInfo.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));
	txtWaterSalinity.setText("");
	txtWaterSalinity.setHorizontalAlignment(SwingConstants.TRAILING);
	txtWaterSalinity.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	lblWaterSalUnits.setText(" ppm");
	lblWaterSalUnits.setFont(new java.awt.Font("Monospaced", Font.BOLD, 11));

	pRecovery.setLayout(new BorderLayout());
	pTablePanel.setLayout(new BorderLayout());
	pTablePanel.setBorder(tb2);
	// All five arrays passed here must describe the same three columns in the same order; format D
	// marks the Length and Volume columns and S the Description column.
	this.pTable =  new dstTable(colCount, headers, editable, colWidths, colFormats);
	// The table supplies its own scroll pane, and it is that pane, not a bare table, that gets
	// added to pTablePanel below.
	scrTemp = this.pTable.getScrollPane();
	pBottom.setLayout(new BorderLayout());
	pControl.setLayout(new BorderLayout());
	pButtons.setLayout(new GridLayout());
	btnNew.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
	btnNew.setText("Add Row");
	btnNew.addActionListener(this);
	btnCompute.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
	btnCompute.setText("Sum Data");
	btnCompute.addActionListener(this);
	btnRemove.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
	btnRemove.setText("Remove");
	btnRemove.addActionListener(this);
	pTotals.setLayout(new BorderLayout());
	txtLength.setText("");
	// Nine columns sets the preferred width of each totals field, and pControl's WEST and EAST
	// slots size them by that width.
	txtLength.setColumns(9);
	// Totals are read-only so they only reflect a Sum Data run or loaded data, never hand edits.
	txtLength.setEditable(false);
	txtLength.setHorizontalAlignment(SwingConstants.TRAILING);
	// No branch in focusLost matches txtLength or txtVolume, so focus loss on these two fields
	// triggers nothing.
	txtLength.addFocusListener(new dstRecoveryPanelFocusAdapter(this));
	pTVolume.setLayout(new BorderLayout());
	txtVolume.setText("");
	txtVolume.setColumns(9);
	txtVolume.setEditable(false);
	txtVolume.setHorizontalAlignment(SwingConstants.TRAILING);
	txtVolume.addFocusListener(new dstRecoveryPanelFocusAdapter(this));

	pRec.setLayout(new GridLayout());
	pRecRem.setBorder(tb3);
	pRecRem.setLayout(new BorderLayout());
	txtRemarks.setText("");
	// Two visible rows with word wrap keep the remarks box short, and long text scrolls vertically
	// inside scrRemarks.
	txtRemarks.setRows(2);
	txtRemarks.setLineWrap(true);
	txtRemarks.setWrapStyleWord(true);
	txtRemarks.addFocusListener(new dstRecoveryPanelFocusAdapter(this));

	// Must come after pTable is created on the earlier line, because setButtons reads its row
	// count without a null check; with an empty new table it leaves Sum Data and Remove disabled.
	setButtons();

	this.add(pMud, BorderLayout.NORTH);
	pMud.add(pMudIn, null);
	pMudIn.add(pMudType, null);
	pMudType.add(pMudType_lblInfo,  BorderLayout.WEST);
	pMudType.add(txtMudType,  BorderLayout.CENTER);
	pMudIn.add(pMudWeight, null);
	pMudWeight.add(pMudWeight_lblInfo,  BorderLayout.WEST);
	pMudWeight.add(txtMudWeight,  BorderLayout.CENTER);
	pMudWeight.add(lblWeightUnit,  BorderLayout.EAST);

	pMudIn.add(pViscosity, null);
	pViscosity.add(pViscosity_lblInfo,  BorderLayout.WEST);
	pViscosity.add(txtViscosity,  BorderLayout.CENTER);
	pViscosity.add(lblVisUnit,  BorderLayout.EAST);

	pMudIn.add(pWaterLoss, null);
	pWaterLoss.add(pWaterLoss_lblInfo,  BorderLayout.WEST);
	pWaterLoss.add(txtWaterLoss,  BorderLayout.CENTER);
	pWaterLoss.add(lblLossUnit,  BorderLayout.EAST);

	pMudIn.add(pResistivity, null);
	pResistivity.add(pResistivity_lblInfo,  BorderLayout.WEST);
	pResistivity.add(txtResistivity,  BorderLayout.CENTER);
	pResistivity.add(lblOhmUnit,  BorderLayout.EAST);

	pMudIn.add(pSalinity, null);
	pSalinity.add(pSalinity_lblInfo,  BorderLayout.WEST);
	pSalinity.add(txtSalinity,  BorderLayout.CENTER);
	pSalinity.add(lblSalUnits,  BorderLayout.EAST);

	pMudIn.add(pFilterCake, null);
	pFilterCake.add(pFilterCake_lblInfo,  BorderLayout.WEST);
	pFilterCake.add(txtFilterCake,  BorderLayout.CENTER);
	pFilterCake.add(lblFilterUnit,  BorderLayout.EAST);

	pMud.add(pCushion, null);
	pCushion.add(pCushType, null);
	pCushType.add(pCushType_lblInfo,  BorderLayout.WEST);
	pCushType.add(txtCushType,  BorderLayout.CENTER);

	pCushion.add(pCushLength, null);
	pCushLength.add(pCushLength_lblInfo,  BorderLayout.WEST);
	pCushLength.add(txtCushLength,  BorderLayout.CENTER);
	pCushLength.add(lblLengthUnit,  BorderLayout.EAST);

	pCushion.add(pCushVolume, null);
	pCushVolume.add(pCushVolume_lblInfo,  BorderLayout.WEST);
	pCushVolume.add(txtCushVolume,  BorderLayout.CENTER);
	pCushVolume.add(lblVolumeUnit,  BorderLayout.EAST);

	pCushion.add(pGasCushType, null);
	pGasCushType.add(pGasCushType_lblInfo,  BorderLayout.WEST);
	pGasCushType.add(txtGasCushType,  BorderLayout.CENTER);

	pCushion.add(pGasCushPres, null);
	pGasCushPres.add(pGasCushPres_lblInfo,  BorderLayout.WEST);
	pGasCushPres.add(txtGasCushPres,  BorderLayout.CENTER);
	pGasCushPres.add(lblGasPresUnit,  BorderLayout.EAST);

	pCushion.add(pOilAPI, null);
	pOilAPI.add(pOilAPI_lblInfo,  BorderLayout.WEST);
	pOilAPI.add(txtOilAPI,  BorderLayout.CENTER);
	pOilAPI.add(lblAPIUnit,  BorderLayout.EAST);

	pCushion.add(pWaterSal, null);
	pWaterSal.add(pWaterSal_lblInfo,  BorderLayout.WEST);
	pWaterSal.add(txtWaterSalinity,  BorderLayout.CENTER);
	pWaterSal.add(lblWaterSalUnits,  BorderLayout.EAST);


	this.add(pRecovery, BorderLayout.CENTER);
	pRecovery.add(pTablePanel, BorderLayout.CENTER);
	pTablePanel.add(scrTemp,  BorderLayout.CENTER);
	pRecovery.add(pBottom,  BorderLayout.SOUTH);
	pBottom.add(pControl,  BorderLayout.NORTH);
	// Length total on the left and volume total on the right sit under the table's first and third
	// columns, with the buttons between them.
	pControl.add(pTotals, BorderLayout.WEST);
	pTotals.add(txtLength,  BorderLayout.CENTER);
	pControl.add(pButtons, BorderLayout.CENTER);
	pButtons.add(btnNew, null);
	pButtons.add(btnCompute, null);
	pButtons.add(btnRemove, null);
	pControl.add(pTVolume, BorderLayout.EAST);
	pTVolume.add(txtVolume,  BorderLayout.CENTER);

	pBottom.add(pRec,  BorderLayout.CENTER);
	pRec.add(pRecRem,  null);
	pRecRem.add(scrRemarks, BorderLayout.CENTER);
	// Adding to the viewport makes the text area the scroll pane's view, so scrolling works on the
	// remarks.
	scrRemarks.getViewport().add(txtRemarks, null);

}

//CLOSER:
//---------------------------------------------------------------------------
	public void close()
	{

		// After close the panel no longer notifies anyone; focus or compute events are skipped by
		// their notifier checks.
		this.notifier = null;

		//Close Recovery Table:
		if(this.pTable != null)
			this.pTable.close();

		// Nulling pTable turns getRowCount into 0 and getRecoveryData into null, while setButtons,
		// actionPerformed and the field accessors would throw NullPointerException if called.
		this.pTable = null;

		//Close Mud Info:
		this.txtMudType = null;
		// Only the references are dropped; the components stay inside their parent panels until
		// the panel itself is discarded.
		this.txtMudWeight = null;
		this.lblWeightUnit = null;
		this.txtViscosity = null;
		this.lblVisUnit = null;
		this.txtWaterLoss = null;
		this.lblLossUnit = null;
		this.txtResistivity = null;
		this.lblOhmUnit = null;
		this.txtSalinity = null;
		this.lblSalUnits = null;
		this.txtFilterCake = null;
		this.lblFilterUnit = null;

		//Close Cush Info:
		this.txtCushType = null;
		this.txtCushLength = null;
		this.lblLengthUnit = null;
		this.txtCushVolume = null;
		this.lblVolumeUnit = null;
		this.txtGasCushType = null;
		this.txtGasCushPres = null;
		this.lblGasPresUnit = null;
		this.txtOilAPI = null;
		this.lblAPIUnit = null;
		this.txtWaterSalinity = null;
		this.lblWaterSalUnits = null;

		//Close Totals:
		this.txtLength = null;
		this.txtVolume = null;

		//Close Remarks:
		this.txtRemarks = null;

		//Close Buttons:
		this.btnNew = null;
		this.btnCompute = null;
		this.btnRemove = null;

	}

//ACCESS METHODS:
//---------------------------------------------------------------------------
	public int getRowCount()
	{

	// Returns 0 both for an empty table and after close(), so callers cannot tell the two apart.
	int i = 0;
		if(this.pTable != null)
			i = this.pTable.getRowCount();

		return(i);
	}


	/**
	 * Returns whatever dstTable.getStringData gives for the current rows, or null once the table
	 * has been closed.
	 */
	public String[][] getRecoveryData()
	{

	// Stays null when the table has been closed.
	String[][] s = null;

		if(this.pTable != null)
			s = this.pTable.getStringData();


		return(s);
	}


	/**
	 * Only the four text keys _MUD, _CSHT, _GCSHT and _RECC are handled; any other key, numeric
	 * ones included, returns the empty string.
	 */
	public String getString( int i )
	{

	String s = "";

		switch (i)
		{

			case _MUD:
				// getText is called directly, so this throws NullPointerException after close().
				s = new String(this.txtMudType.getText());
				break;
			case _CSHT:
				s = new String(this.txtCushType.getText());
				break;
			case _GCSHT:
				s = new String(this.txtGasCushType.getText());
				break;

			case _RECC:
				s = new String(this.txtRemarks.getText());
				break;
		}

		return(s);

	}


	/**
	 * Parses the field chosen by key; the text is returned as a number only when
	 * cmnString.isNumeric accepts it, and otherwise the result stays 0.0. Example: rejected text
	 * in the mud weight field and a stored weight of zero both read as 0.0.
	 */
	public double getDouble( int i )
	{

	// Default for unknown keys and rejected text alike; text keys such as _MUD also fall through
	// to this.
	double d = 0.0;

		switch (i)
		{

			case _MUDD:
				if(cmnString.isNumeric(txtMudWeight.getText()))
					d = cmnString.stringToDouble(txtMudWeight.getText());
				break;
			case _MUDV:
				if(cmnString.isNumeric(txtViscosity.getText()))
					d = cmnString.stringToDouble(txtViscosity.getText());
				break;
			case _FL:
				if(cmnString.isNumeric(txtWaterLoss.getText()))
					d = cmnString.stringToDouble(txtWaterLoss.getText());
				break;
			case _RM:
				if(cmnString.isNumeric(txtResistivity.getText()))
					d = cmnString.stringToDouble(txtResistivity.getText());
				break;
			case _MSAL:
				if(cmnString.isNumeric(txtSalinity.getText()))
					d = cmnString.stringToDouble(txtSalinity.getText());
				break;
			case _CAKE:
				if(cmnString.isNumeric(txtFilterCake.getText()))
					d = cmnString.stringToDouble(txtFilterCake.getText());
				break;
			case _CSHL:
				if(cmnString.isNumeric(txtCushLength.getText()))
					d = cmnString.stringToDouble(txtCushLength.getText());
				break;
			case _CSHV:
				if(cmnString.isNumeric(txtCushVolume.getText()))
					d = cmnString.stringToDouble(txtCushVolume.getText());
				break;
			case _GCSHP:
				if(cmnString.isNumeric(txtGasCushPres.getText()))
					d = cmnString.stringToDouble(txtGasCushPres.getText());
				break;
			case _OAPI:
				if(cmnString.isNumeric(txtOilAPI.getText()))
					d = cmnString.stringToDouble(txtOilAPI.getText());
				break;
			case _WSAL:
				if(cmnString.isNumeric(txtWaterSalinity.getText()))
					d = cmnString.stringToDouble(txtWaterSalinity.getText());
				break;


			// The totals hold text written by compute or setData, so they are parsed back here the
			// same way as the user-entered fields.
			case _RECTL:
				if(cmnString.isNumeric(txtLength.getText()))
					d = cmnString.stringToDouble(txtLength.getText());
				break;
			case _RECTV:
				if(cmnString.isNumeric(txtVolume.getText()))
					d = cmnString.stringToDouble(txtVolume.getText());
				break;
		}

		return(d);

	}


//MUTATOR METHODS:
//---------------------------------------------------------------------------
	public void setRecoveryData( String[][] s )
	{

		// Without a table the call does nothing, so the button state is left unchanged too.
		if(this.pTable != null)
		{
			this.pTable.setData(s);
			// The new row count may go from zero to nonzero or back, so the button state is
			// refreshed right after the data change.
			setButtons();
		}

	}


	/**
	 * Copies every form value from the struct in a single pass; a null struct leaves the form
	 * unchanged. Doubles become text through Java string concatenation, so a weight of 9 shows as
	 * 9.0 and a salinity of 12000000 as 1.2E7.
	 */
	public void setData( dstStruct dstS )
	{

		if(dstS != null)
		{
			this.txtMudType.setText(dstS.sMudType);
			this.txtMudWeight.setText(dstS.dMudWeight + "");
			this.txtViscosity.setText(dstS.dViscosity + "");
			this.txtWaterLoss.setText(dstS.dWaterLoss + "");
			this.txtResistivity.setText(dstS.dOHM_M + "");
			this.txtSalinity.setText(dstS.dSalinity + "");
			this.txtFilterCake.setText(dstS.dFilterCake + "");

			this.txtCushType.setText(dstS.sCushionType);
			this.txtCushLength.setText(dstS.dCushionLength + "");
			this.txtCushVolume.setText(dstS.dCushionVolume + "");
			this.txtGasCushType.setText(dstS.sGasCushionType);
			this.txtGasCushPres.setText(dstS.dGasCushionPres + "");
			this.txtOilAPI.setText(dstS.dOil_API + "");
			this.txtWaterSalinity.setText(dstS.dWaterSalinity + "");

			this.txtRemarks.setText(dstS.sComments);
			// Loads the table, and through setRecoveryData its button state, before the totals are
			// written.
			this.setRecoveryData(dstS.sRecovery);
			// Totals come from the struct as stored and are not recomputed from the rows just
			// loaded; pressing Sum Data later overwrites them.
			this.txtLength.setText(dstS.dLength + "");
			this.txtVolume.setText(dstS.dVolume + "");

		}

	}

	/**
	 * Mirrors getString: only the four text keys are written, and any other key is ignored without
	 * notice.
	 */
	public void setData( int i, String s )
	{

		switch (i)
		{

			case _MUD:
				this.txtMudType.setText(s);
				break;
			case _CSHT:
				this.txtCushType.setText(s);
				break;
			case _GCSHT:
				this.txtGasCushType.setText(s);
				break;
			case _RECC:
				this.txtRemarks.setText(s);
				break;
		}

	}

	/**
	 * Mirrors getDouble for the user-editable numbers; the totals keys _RECTL and _RECTV are not
	 * handled here and are set only through setData(dstStruct) or compute.
	 */
	public void setData( int i, double d )
	{

		switch (i)
		{
			case _MUDD:
				// Same formatting as setData(dstStruct), so 0.5 shows as 0.5 and 2 shows as 2.0.
				this.txtMudWeight.setText( d + "");
				break;
			case _MUDV:
				this.txtViscosity.setText( d + "");
				break;
			case _FL:
				this.txtWaterLoss.setText( d + "");
				break;
			case _RM:
				this.txtResistivity.setText( d + "");
				break;
			case _MSAL:
				this.txtSalinity.setText( d + "");
				break;
			case _CAKE:
				this.txtFilterCake.setText( d + "");
				break;
			case _CSHL:
				this.txtCushLength.setText( d + "");
				break;
			case _CSHV:
				this.txtCushVolume.setText( d + "");
				break;
			case _GCSHP:
				this.txtGasCushPres.setText( d + "");
				break;
			case _OAPI:
				this.txtOilAPI.setText( d + "");
				break;
			case _WSAL:
				this.txtWaterSalinity.setText( d + "");
				break;

		}

	}

//HELPERS:
//---------------------------------------------------------------------------
	private void setButtons()
	{

		// Both start disabled so that the one check below only has to turn them back on.
		this.btnCompute.setEnabled(false);
		this.btnRemove.setEnabled(false);
		// No null check here: callers must make sure pTable exists, which holds from jbInit until
		// close().
		if(this.pTable.getRowCount() > 0)
		{

			btnCompute.setEnabled(true);
			btnRemove.setEnabled(true);
		}

		}


	private void compute()
	{

		// Nothing happens on an empty table, so the totals keep their last values after all rows
		// are removed.
		if(( pTable != null ) && ( pTable.getRowCount() > 0 ))
		{

			// Column indexes 0 and 2 match the Length and Volume positions set in jbInit; moving
			// either column would put the wrong sum in these fields.
			this.txtLength.setText(this.pTable.getSum(0) + "");
			this.txtVolume.setText(this.pTable.getSum(2) + "");
			// Observers are told only after both totals are written, so reading _RECTL and _RECTV
			// in response sees the new sums.
			if(notifier != null)
				this.notifier.notifyObservers( new String( "Recovery - Get Recovery Sum" ));
		}

	}


//ACTION LISTENER:
//---------------------------------------------------------------------------
public void actionPerformed(ActionEvent e)
{

	// Three independent checks on the event source; only one can match a given event, and each
	// acts on the table directly.
	if(e.getSource() == this.btnNew)
		this.pTable.addRow();
	if(e.getSource() == this.btnCompute)
		compute();
	if(e.getSource() == this.btnRemove)
		this.pTable.deleteRow();

	// Runs after every button press, so adding the first row enables Sum Data and Remove, and
	// removing the last row disables them again.
	setButtons();

}


//FOCUS ADAPTER:
//---------------------------------------------------------------------------
  protected void focusLost(FocusEvent e)
	 {


	// bDoIt marks a numeric field that needs validating; sWarn and sVal hold that field's message
	// and text until the shared check at the end.
	boolean bDoIt = false;
	String sWarn = new String("");
		String sVal = new String("");

		// Text fields skip validation and notify at once; numeric fields only record what to check
		// and notify later, after their text passes.
		if(e.getSource() == txtMudType && notifier != null)
			 this.notifier.notifyObservers( new String( "Recovery - Get Mud Type" ));


		// The event source is compared by reference against each field, so at most one branch in
		// each group matches.
		if(e.getSource() == txtMudWeight)
		{

			bDoIt = true;
			sVal = this.txtMudWeight.getText();
			sWarn = new String("The Mud Weight Value is a Numeric Integer Field ");


		}

		if(e.getSource() == txtViscosity)
		{

			bDoIt = true;
			sVal = this.txtViscosity.getText();
			sWarn = new String("The Viscosity Value is a Numeric Integer Field ");


		}

		if(e.getSource() == txtWaterLoss)
		{

			bDoIt = true;
			sVal = this.txtWaterLoss.getText();
			sWarn = new String("The Water Loss Value is a Numeric Integer Field ");


		}

		if(e.getSource() == txtResistivity)
		{

			bDoIt = true;
			sVal = this.txtResistivity.getText();
			sWarn = new String("The Mud Resistivity Value is a Numeric Integer Field ");


		}

		if(e.getSource() == txtSalinity)
		{

			bDoIt = true;
			sVal = this.txtSalinity.getText();
			sWarn = new String("The Salinity Value is a Numeric Integer Field ");


		}


		if(e.getSource() == txtFilterCake)
		{

			bDoIt = true;
			sVal = this.txtFilterCake.getText();
			sWarn = new String("The Filter Cake Value is a Numeric Integer Field ");


		}

		// Same immediate notification as mud type, for the cushion type text.
		if(e.getSource() == txtCushType && notifier != null)
			 this.notifier.notifyObservers( new String( "Recovery - Get Cushion Type" ));


		if(e.getSource() == txtCushLength)
		{

			bDoIt = true;
			sVal = this.txtCushLength.getText();
			sWarn = new String("The Cushion Length Value is a Numeric Integer Field ");


		}

		if(e.getSource() == txtCushVolume)
		{

			bDoIt = true;
			sVal = this.txtCushVolume.getText();
			sWarn = new String("The Cushion Volume Value is a Numeric Integer Field ");


		}

		if(e.getSource() == txtGasCushType && notifier != null)
			 this.notifier.notifyObservers( new String( "Recovery - Get Gas Cushion Type" ));


		if(e.getSource() == txtGasCushPres)
		{

			bDoIt = true;
			sVal = this.txtGasCushPres.getText();
			sWarn = new String("The Gas Cushion Pressure Value is a Numeric Integer Field ");


		}

		if(e.getSource() == txtOilAPI)
		{

			bDoIt = true;
			sVal = this.txtOilAPI.getText();
			sWarn = new String("The Oil API Value is a Numeric Integer Field ");


		}

		if(e.getSource() == txtWaterSalinity)
		{

			bDoIt = true;
			sVal = this.txtWaterSalinity.getText();
			sWarn = new String("The Water Salinity Value is a Numeric Integer Field ");


		}

		// Remarks are free text, so they are announced on every focus loss with no check.
		if(e.getSource() == txtRemarks && notifier != null)
			 this.notifier.notifyObservers( new String( "Recovery - Get Recovery Comments" ));


		// Numeric check shared by all eleven numeric fields, using the value and message recorded
		// above.
		if(bDoIt)
		{

			// Rejected text shows a modal error with no parent frame, sends no notification and is
			// left in the field, so getDouble later reads it as 0.0.
			if(!cmnString.isNumeric(sVal))
				 JOptionPane.showMessageDialog(null, sWarn, "ERROR", JOptionPane.ERROR_MESSAGE);
			else
			{

			// Reached only when the text passes cmnString.isNumeric, so observers are told about a
			// field only while it holds a value getDouble can parse.
			if(e.getSource() == txtMudWeight && notifier != null)
				 this.notifier.notifyObservers( new String( "Recovery - Get Mud Weight" ));


			if(e.getSource() == txtViscosity && notifier != null)
				 this.notifier.notifyObservers( new String( "Recovery - Get Viscosity" ));


			if(e.getSource() == txtWaterLoss && notifier != null)
				 this.notifier.notifyObservers( new String( "Recovery - Get Water Loss" ));


			if(e.getSource() == txtResistivity && notifier != null)
				 this.notifier.notifyObservers( new String( "Recovery - Get Resistivity" ));


			if(e.getSource() == txtSalinity && notifier != null)
				 this.notifier.notifyObservers( new String( "Recovery - Get Salinity" ));


			if(e.getSource() == txtFilterCake && notifier != null)
				 this.notifier.notifyObservers( new String( "Recovery - Get Filter Cake" ));


			if(e.getSource() == txtCushLength && notifier != null)
				 this.notifier.notifyObservers( new String( "Recovery - Get Cushion Length" ));


			if(e.getSource() == txtCushVolume && notifier != null)
				 this.notifier.notifyObservers( new String( "Recovery - Get Cushion Volume" ));


			if(e.getSource() == txtGasCushPres && notifier != null)
				 this.notifier.notifyObservers( new String( "Recovery - Get Gas Cushion Pressure" ));


			if(e.getSource() == txtOilAPI && notifier != null)
				 this.notifier.notifyObservers( new String( "Recovery - Get Oil API" ));


			// Last message in the chain; each message names exactly one field, matching the key
			// that getDouble would use to read it.
			if(e.getSource() == txtWaterSalinity && notifier != null)
				 this.notifier.notifyObservers( new String( "Recovery - Get Water Salinity" ));


			}

		}

	}


}
