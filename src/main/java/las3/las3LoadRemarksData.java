/*
 * Converts a remarks section of a LAS 3 file to and from the remark list structure. getData reads
 * the section's parameter rows into a new list holding the depth range, source and reference.
 * loadData then copies that list and fills one remark per data row: it matches each column's curve
 * mnemonic against a known curve list and hands the cell to addData. setData goes the other way,
 * building a section through addParameters and then addCurves. Cells with no value get the null
 * depth text, which addData skips when the section is read back.
 */
package las3;

import cmn.cmnLASCurveListStruct;
import cmn.cmnString;

import veltemex.veltemexRemarkListStruct;
import veltemex.veltemexRemarkStandardTools;
import veltemex.veltemexRemarkStruct;
import veltemex.veltemexRemarkUtility;

public class las3LoadRemarksData
{
    public static final int _NONE = -1;
    //Request Data Name List
    public static final int _IQ_KGS = 0;
    public static final int _GEOSTRT = 1;
    public static final int _GEOSTOP = 2;
    public static final int _GEOSRC = 3;
    public static final int _GEOREF = 4;
    public static final int _PARAM_ROWS = 5;
    public static final int _PARAM_COLS = 4;
    /**
     * Rows are indexed by the _IQ_KGS to _GEOREF constants, and columns run in table order
     * (mnemonic, description, unit, format). That order differs from the section column constants
     * below, so addParameters maps between the two orders explicitly.
     */
    public static final String[][] PARAM =
    {
        // Mnemonic, Description, Unit, Format
        {"IQKGS", "Profile Web App Saved Data Indicator", "", "S"},
        {"GEOSTRT", "Starting Display Depth", "F", "F"},
        {"GEOSTOP", "Ending Display Depth", "F", "F"},
        {"GEOSRC", "Source", "", "S"},
        {"GEOREF", "Depth Reference", "", "S"}
    };


    /**
     * Request Data Column Properties
     */
    public static final int _MNEMONIC = 0;
    public static final int _UNIT = 1;
    public static final int _VALUE = 2;
    public static final int _DESCRIPTION = 3;
    public static final int _FORMAT = 4;
    /**
     * _ASSOCIATION is never written here; addParameters and addCurves size rows to six columns, so
     * index 5 exists and stays blank.
     */
    public static final int _ASSOCIATION = 5;

    //processor
    public static veltemexRemarkListStruct getData(las3Struct LAS)
    {
        // A list is returned even when LAS is null, so callers get the new list's values for every
        // field that no parameter row supplies.
        veltemexRemarkListStruct RMKS = new veltemexRemarkListStruct();
        if(LAS != null)
        {
            for(int i=0;i<LAS.iParamRows;i++)
            {
                for(int k=0;k<_PARAM_ROWS;k++)
                {
                    // Only the file's mnemonic is uppercased, so "geostrt" matches "GEOSTRT" but
                    // the table entries must stay uppercase; each parameter row is compared with
                    // all five table rows.
                    if(LAS.sParams[i][_MNEMONIC].toUpperCase().equals(PARAM[k][_MNEMONIC]))
                    {
                        //set the parameter value
                        switch(k)
                        {
                            case _IQ_KGS:
                                // The mere presence of IQKGS marks the data as saved by the web
                                // app; its value is not read.
                                RMKS.sKGS = new String("YES");
                                break;
                            case _GEOSTRT:
                                // A non-numeric value leaves depthStart as the new list holds it.
                                if (cmnString.isNumeric(LAS.sParams[i][_VALUE]))
                                {
                                    RMKS.depthStart = cmnString.stringToDouble(LAS.sParams[i][_VALUE]);
                                }
                                break;
                            case _GEOSTOP:
                                if (cmnString.isNumeric(LAS.sParams[i][_VALUE]))
                                {
                                    RMKS.depthEnd = cmnString.stringToDouble(LAS.sParams[i][_VALUE]);
                                }
                                break;
                            case _GEOSRC:
                                RMKS.source = new String(LAS.sParams[i][_VALUE]);
                                break;
                            case _GEOREF:
                                RMKS.sRef = new String(LAS.sParams[i][_VALUE]);
                                break;
                            default:
                                break;
                        }//end switch
                    }//end if "IQ"
                }//end loop on starting array
            }//end parameter loop
        }//end REQ check
        return RMKS;
    }


    /**
     * Returns null when any argument is null. The passed list is copied and then deleted, so the
     * caller must use only the returned list afterwards. If the copy comes back null, a fresh list
     * stands in without the header values getData collected.
     */
    public static veltemexRemarkListStruct loadData(double dDepth,
                                                    las3Struct LAS,
                                                    cmnLASCurveListStruct CURVES,
                                                    veltemexRemarkListStruct RMKS)
    {
        veltemexRemarkListStruct REMARKS = null;
        if((LAS != null) && (RMKS != null) &&
           (CURVES != null))
        {
            //Make a copy
            REMARKS = veltemexRemarkUtility.copyList(RMKS);
            //Delete (release memory)
            RMKS.delete();
            RMKS = null;
            if(REMARKS == null)
            {
                REMARKS = new veltemexRemarkListStruct();
            }
            //check for row/col data
            if(LAS.iRows > 0)
            {
                // Any items from the copy are replaced by one new remark per data row; with zero
                // rows the copy's items are kept as they are.
                REMARKS.stItem = new veltemexRemarkStruct[LAS.iRows];
                REMARKS.iCount = LAS.iRows;
                for(int j=0;j<LAS.iRows;j++)
                {
                    REMARKS.stItem[j] = new veltemexRemarkStruct();
                    // The _0, _1 and so on suffixes keep the keys of one load distinct even if
                    // UniqueName gives the same text for every row of this loop.
                    REMARKS.stItem[j].sKEY = new String(cmnString.UniqueName() + "_" + j);
                    for(int k=0;k<LAS.iColumns;k++)
                    {
                        int iCurve = -1;
                        //match curve to mnemonic
                        for(int h=0;h<CURVES.iCount;h++)
                        {
                            if(LAS.sCurves[k][_MNEMONIC].equals(CURVES.stItem[h].sMnemonic))
                            {
                                iCurve = h;
                            }
                        }
                        if(iCurve > -1)
                        {
                            // Column k is paired with sCurves[k], so data columns must follow the
                            // curve rows in the same order, as addCurves writes them.
                            REMARKS.stItem[j] = addData(dDepth,
                                                        CURVES.stItem[iCurve].sMnemonic,
                                                        LAS.sData[j][k],
                                                        REMARKS.stItem[j]);
                        }
                    }//end columns loop
                }//end rows loop
            }//end row check
        }//end arrays require check

        return REMARKS;
    }


    /**
     * Stores one cell into the remark by the row that sMnemonic has in the standard remark curve
     * table; rows 0 to 3 are the ones addCurves writes. A null ITEM or a mnemonic with no case
     * returns ITEM unchanged.
     */
    public static veltemexRemarkStruct addData(double dDepth,
                                              String sMnemonic,
                                              String sInputData,
                                              veltemexRemarkStruct ITEM)
    {
        int iCurve = veltemexRemarkStandardTools.getRow(veltemexRemarkStandardTools._C_MNEM,sMnemonic);
        // The null depth is compared as text, so a cell is skipped only when written exactly as
        // Java prints the double. With dDepth -999.25, the cell "-999.25" is ignored, while
        // "-999.250" is not treated as null.
        String sString = new String("" + dDepth);
        if(ITEM != null)
        {
            switch(iCurve)
            {
                case 0: // starting depth
                    // Both tests must pass; a non-numeric cell such as "abc" leaves depthStart as
                    // it was.
                    if(!sInputData.equals(sString) &&
                       cmnString.isNumeric(sInputData))
                    {
                        ITEM.depthStart = cmnString.stringToDouble(sInputData);
                    }
                    break;
                case 1: // ending depth
                    if(!sInputData.equals(sString) &&
                       cmnString.isNumeric(sInputData))
                    {
                        ITEM.depthEnd = cmnString.stringToDouble(sInputData);
                    }
                    break;
                case 2: // thickness
                    if(!sInputData.equals(sString) &&
                       cmnString.isNumeric(sInputData))
                    {
                        ITEM.dThickness = cmnString.stringToDouble(sInputData);
                    }
                    break;
                case 3: // remark text
                    if(!sInputData.equals(sString))
                    {
                        ITEM.sText  = new String(sInputData);
                        // The short note keeps at most 40 characters. A 55-character remark gives
                        // a note of characters 0 through 39, while a 40-character one is copied
                        // whole.
                        if(ITEM.sText.length() < 41)
                        {
                            ITEM.sNote = new String(sInputData);
                        }
                        else
                        {
                            ITEM.sNote = new String(sInputData.substring(0,40));
                        }
                    }
                    break;
                default:
                    break;
            }//end switch
        }
        return ITEM;
    }

    /**
     * Returns null for a null list; otherwise the section name is taken from
     * las3Constants.SECTIONS at index 15. addCurves, which does not check for null, is reached
     * here only with both arguments set.
     */
    public static las3Struct setData(veltemexRemarkListStruct RMKS, double dDepth)
    {
        las3Struct LAS = null;
        if(RMKS != null)
        {
            LAS = new las3Struct();
            LAS.iType = 15;
            LAS.iArray = 0;
            LAS.sType = new String(las3Constants.SECTIONS[LAS.iType]);
            //add parameters
            LAS = addParameters(RMKS, LAS);
            //add curve headers and data
            LAS = addCurves(RMKS,LAS,dDepth);
        }
        return LAS;
    }

    public static las3Struct addParameters(veltemexRemarkListStruct RMKS,
                                           las3Struct LAS)
    {
        // Six columns cover the column constants 0 to 5, so every index used below is in range.
        // All cells start as empty strings, so unset ones, such as the unit of IQKGS, stay blank
        // rather than null.
        int iCols = 6;
        if(RMKS != null)
        {
            if(LAS != null)
            {
                LAS.iParamRows = _PARAM_ROWS;
                LAS.iParamCols = iCols;
                LAS.sParams = new String[LAS.iParamRows][LAS.iParamCols];
                for(int k=0;k<LAS.iParamRows;k++)
                {
                    for(int j=0;j<iCols;j++)
                    {
                        LAS.sParams[k][j] = new String("");
                    }
                }
                for(int k=0;k<LAS.iParamRows;k++)
                {
                    // PARAM columns: Mnemonic, Description, Unit, Format
                    LAS.sParams[k][_MNEMONIC] = new String(PARAM[k][0]);
                    LAS.sParams[k][_DESCRIPTION] = new String(PARAM[k][1]);
                    LAS.sParams[k][_UNIT] = new String(PARAM[k][2]);
                    LAS.sParams[k][_FORMAT] = new String(PARAM[k][3]);
                    switch(k)
                    {
                        case _IQ_KGS:
                            LAS.sParams[k][_VALUE] = new String("YES");
                            break;
                        case _GEOSTRT:
                            // Depths use Java's double formatting, e.g. 1234.5 becomes "1234.5"
                            // and 1200 becomes "1200.0", which getData reads back through
                            // stringToDouble.
                            LAS.sParams[k][_VALUE] = new String("" + RMKS.depthStart);
                            break;
                        case _GEOSTOP:
                            LAS.sParams[k][_VALUE] = new String("" + RMKS.depthEnd);
                            break;
                        case _GEOSRC:
                            // source and sRef must be non-null here.
                            LAS.sParams[k][_VALUE] = new String(RMKS.source);
                            break;
                        case _GEOREF:
                            LAS.sParams[k][_VALUE] = new String(RMKS.sRef);
                        default:
                            break;
                    }
               }
            }
        }
        return LAS;
    }

    /**
     * LAS and RMKS must not be null. Writes four curves, whose names come from rows 0 to 3 of
     * veltemexRemarkStandardTools.CURVES.
     */
    public static las3Struct addCurves(veltemexRemarkListStruct RMKS,
                                       las3Struct LAS,
                                       double dDepth)
    {
        // add curve info
        LAS.iCurveRows = 4;
        LAS.iCurveCols = 6;
        LAS.sCurves = new String[LAS.iCurveRows][LAS.iCurveCols];
        int iRow = 0;
        for(int i=0;i<4;i++)
        {
            for(int k=0;k<6;k++)
            {
                LAS.sCurves[iRow][k] = new String("");
            }
            LAS.sCurves[iRow][_MNEMONIC] = new String(veltemexRemarkStandardTools.CURVES[i][veltemexRemarkStandardTools._C_MNEM]);
            // The unit comes from column 3 and the description from column 2 of the standard
            // table; only the mnemonic column is named by a constant.
            LAS.sCurves[iRow][_UNIT] = new String(veltemexRemarkStandardTools.CURVES[i][3]);
            LAS.sCurves[iRow][_DESCRIPTION] = new String(veltemexRemarkStandardTools.CURVES[i][2]);
            LAS.sCurves[iRow][_FORMAT] = new String("S");
            // depth and thickness curves are numeric
            if(i < 3)
            {
                // Rows 0 to 2 (start, end, thickness) are numeric "F"; row 3, the remark text,
                // keeps "S".
                LAS.sCurves[iRow][_FORMAT] = new String("F");
            }
            iRow = iRow + 1;
        }//rows (curves)
        // add data
        LAS.iRows = RMKS.iCount;
        // There is one data column per curve row, in the same order, which loadData relies on when
        // it pairs column k with sCurves[k].
        LAS.iColumns = LAS.iCurveRows;
        LAS.sData = new String[LAS.iRows][LAS.iColumns];
        for(int i=0;i<RMKS.iCount;i++)
        {
            // initialize to NULL depth value
            for(int k=0;k<LAS.iColumns;k++)
            {
                // Every cell first gets the null depth text, so a value skipped below still holds
                // text that addData recognizes and ignores on reading.
                LAS.sData[i][k] = new String("" + dDepth);
            }
        }//rows
        // add row data
        for(int i=0;i<RMKS.iCount;i++)
        {
            for(int k=0;k<4;k++)
            {
                switch(k)
                {
                    case 0:
                        // Start and end depths are always written, even when they equal the null
                        // depth.
                        LAS.sData[i][k] = new String("" + RMKS.stItem[i].depthStart);
                        break;
                    case 1:
                        LAS.sData[i][k] = new String("" + RMKS.stItem[i].depthEnd);
                        break;
                    case 2:
                        // A thickness of zero or less keeps the null depth text, so reading back
                        // leaves dThickness untouched rather than setting it to 0.
                        if(RMKS.stItem[i].dThickness > 0)
                        {
                            LAS.sData[i][k] = new String("" + RMKS.stItem[i].dThickness);
                        }
                        break;
                    case 3:
                        // sText must be non-null; empty text keeps the null depth text.
                        if(RMKS.stItem[i].sText.length() > 0)
                        {
                                LAS.sData[i][k] = new String(RMKS.stItem[i].sText);
                        }
                        break;
                    default:
                        break;
                 }//end switch
            }//end data loop
        }//end rows

        return LAS;
    }

}//complete
